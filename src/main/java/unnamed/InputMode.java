package unnamed;

/**
 * Where typed text goes: the field, the message being composed, or a password being set or entered.
 */
public enum InputMode {
    FIELD,
    MESSAGE,
    SEAL_PASSWORD,
    OPEN_PASSWORD
}
