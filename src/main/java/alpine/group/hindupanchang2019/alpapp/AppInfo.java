/*
 * Holds the name, link and icon URL of one promoted app, which AppAdapter reads when it draws a
 * row.
 */
package alpine.group.hindupanchang2019.alpapp;

public class AppInfo {
    private String name;
    private String link;
    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    // The value is ignored
    public void setPlaceholderIcon(String placeholderIcon)
    {

    }

    public String getName() {
        return name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLink() {
        return link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLink(String link) {
        this.link = link;
    }




}
