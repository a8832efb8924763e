/*
 * Mutable question and answer pair, created empty and filled through its setters before it is
 * shown; both fields are null until set.
 */
package app.model;

/**
 * Question and answer of the help page, built by the client.
 */
public class ProblemItem extends BaseModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
