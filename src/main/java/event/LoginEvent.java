package event;

/**
 * A member has signed in; screens that show member data reload.
 */
public class LoginEvent {
}
