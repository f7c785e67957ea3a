package alpine.group.hindupanchang2019.activities;

// Shows the same month pages as LaganMuhratActivity.
public class VehicleMuratActivity extends LaganMuhratActivity {
}
