package event;

/**
 * Closes the screens of the sign-in, register and reset-password steps once the flow is done.
 */
public class FinishEvent {
}
