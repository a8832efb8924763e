package event;

/**
 * Posted by MainActivity when the keyboard button hides the bottom bar; the live chat page opens its input.
 */
public class KeyboardEvent {
}
