// Stand-in for TagTextView (com.view.text.view / widget.tag.text.config), not served by Maven Central: a small working replacement.
package widget.tag.text.config;

/**
 * The kind of tag: the app only uses text tags.
 */
public enum TagType {
    TEXT
}
