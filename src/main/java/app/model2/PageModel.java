/*
 * Mutable holder that pairs a page title with a ChatCallback; the setters assign the public fields
 * directly, without checks.
 */
package app.model2;

public class PageModel {
    public String title;

    public ChatCallback resources;

    public void setResources(ChatCallback resources) {
        this.resources = resources;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
