package event;

/**
 * A reply to a guest post comment was sent; the comment list reloads.
 */
public class CommentReplyEvent {
}
