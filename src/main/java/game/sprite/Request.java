/*
 * Mutable request settings; title and hint start from the default text, maxLength at 50, errorCode
 * and retries at zero.
 */
package game.sprite;

import game.sprite.ClientStrings;

public final class Request
{
    public int version;
    public int flags;
    public String title = ClientStrings.getDefaultText();
    public String hint = ClientStrings.getDefaultText();
    public int cursor;
    public String fileName;
    public int errorCode = 0;
    public int maxLength = 50;
    public String label;
    public int pageSize;
    public int retries = 0;
}
