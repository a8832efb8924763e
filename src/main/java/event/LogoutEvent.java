package event;

/**
 * The member has signed out; screens that show member data reload.
 */
public class LogoutEvent {
}
