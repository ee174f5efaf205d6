/*
 * Keeps one shared overlay in static fields. setup stores a title, an optional second line and a
 * tick count, and marks the overlay active. tick counts down and calls Clock.expire at zero, and
 * reset restores the default title. dispatch draws through getters that turn hidden names or
 * labels into null and a disabled timer mode into a zero count.
 */
package game.sprite;

import main.Accessor;
import main.Clock;

public final class NoticeBox
{

	public static boolean active;
	public static boolean started;
	private static String name;
	private static String label;
	private static int retries;

	public static void start() 
	{
		Client.NoticeBoxSupport.post(Client.NoticeBoxSupport.getHandle(), (Object)null, 1000);
		started = true;
	}

	public static void dispatch(Painter painter)
	{
		// In compact mode the box is drawn only while the effective count is 4990 or less; a timer
		// mode of zero or below makes that count read as zero.
		if ((Client.gameEngine.options.isOverlayEnabled()) && (!Client.NoticeBoxSupport.isCompact() || (getRetries() <= 4990)))
		{
			final int centerX = Client.NoticeBoxSupport.getCenterX();
			// Centres the 150-wide box: with centre 400, x is 325 and the box spans 325 to 475.
			final int x = centerX - 75;
			final int y = 10;
			final int width = 150;  
			final int height = 55;

            Client.NoticeBoxSupport.drawBox(x, y, width, height, painter);
			
			if (!Client.NoticeBoxSupport.isCompact())
			{
			    // With a label, title and label sit at y 23 and 40; without one, the title alone
			    // sits lower at 31.
			    if (getLabel() != null)
			    {
			        Client.gameEngine.textRenderer.drawText(Client.gameEngine.resources.getFont(), painter, getName(), Client.NoticeBoxSupport.getCenterX(), 23, 2);

			        Client.gameEngine.textRenderer.drawText(Clock.getFont(), painter, getLabel(), Client.NoticeBoxSupport.getCenterX(), 40, 2);
			        return;
			    }
			    
				Client.gameEngine.textRenderer.drawText(Client.gameEngine.resources.getFont(), painter, getName(), Client.NoticeBoxSupport.getCenterX(), 31, 2);
				return;
			}

			// The icon sits 10 left of where the centred title would start: centre 400 and title
			// width 60 give x 360, while the text is shifted 5 right.
			Client.NoticeBoxSupport.drawIcon(Client.NoticeBoxSupport.getCenterX() - Client.gameEngine.resources.getTextWidth(Client.gameEngine.resources.getFont(), getName()) / 2 - 10, 38, painter);
			Client.gameEngine.textRenderer.drawText(Client.gameEngine.resources.getFont(), painter, getName(), Client.NoticeBoxSupport.getCenterX() + 5, 31, 2);
		}
	}
	
    /**
     * Activates the overlay; does nothing when the name is null.
     *
     * @param newName - text drawn as the overlay's title
     * @param newLabel - optional second line
     * @param newRetries - number of ticks before the countdown ends
     */
    public static void setup(final String newName, final String newLabel, final int newRetries)
    {
        if (newName == null)
        {
            return;
        }

        active = true;
        name = newName;
        label = newLabel;
        retries = newRetries;
    }
	
    public static void tick()
    { 
        if (getRetries() > 0)
        {
            // Pre-decrement means expire fires once, on the tick that takes a positive count to
            // zero.
            if (--retries == 0)
            {
                Clock.expire();
            }
        }
    }
    
    private static String getLabel()
    {
        return (Accessor.getHideLabels() <= 0) ? label : null;
    }
      
    public static void reset()
    {
    	name = Client.gameEngine.resources.getDefaultName();
        label = null;
    	started = false;
    	retries = 0;
        active = false;
    }
    
    private static String getName()
    {
        return (Client.gameEngine.options.getHideNames() <= 0) ? name : null;
    }

    private static int getRetries()
    {
        return (Client.gameEngine.timerConfig.getMode() > 0) ? retries : 0;
    }
}
