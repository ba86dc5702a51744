/*
 * Adapts an ActionCallback to Runnable: run() calls the callback once and drops its return value.
 * The kind byte is stored, but every branch of the switch, default included, makes the same call,
 * so the outcome does not depend on it.
 */
package unnamed;

public final class ActionRunnable implements Runnable
{

    public ActionRunnable(ActionCallback action, byte kind)
    {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run()
    {
        byte kind = this.kind;
        ActionCallback action = this.action;
        switch (kind)
        {
            case 0:
                action.run();
                break;
            case 1:
                action.run();
                break;
            case 2:
                action.run();
                break;
            case 3:
                action.run();
                break;
            case 4:
                action.run();
                break;
            default:
                action.run();
                break;
        }
    }

    public final byte kind;
    public final ActionCallback action;
}
