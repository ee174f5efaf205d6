package game.sprite;

import game.MessageHandler;
import main.Accessor;
import main.Clock;
import game.engine.Renderer;
import game.engine.Resources;
import game.engine.Table;
import main.Entities;
import main.Items;

public class Bucket extends Sprite {

    private int slot;

    /**
     * Draws the held item next to this sprite, offset according to the item type.
     */
    public final void update(Painter painter) {
        // Stays 3 only on the path that is not the holder's and holds type 28 or 41; types other
        // than 28 and 41 reset it to 0 there.
        int offX4 = 3;
        // If any of these checks fails, nothing is drawn and slot keeps its previous value.
        if (!MessageHandler.isPending()
                && !Accessor.isHidden(this)
                && Renderer.isVisible(this)
                && Entities.getState((Object) this) != 15
                && Entities.getHeldItem((Object) this) != null) {
            // Type 3 sets slot to 60. Type 4 falls through every branch, so nothing is drawn and
            // slot is left unchanged.
            if (Items.getType(Entities.getHeldItem((Object) this)) == 3) {
                // When the holder entry matches this sprite, the item sits 5 above the tile
                // offset, otherwise 3.
                if (Table.lookup(Accessor.getHolder()) != null
                        && Clock.matches(Table.lookup(Accessor.getHolder()), this)) {
                    Renderer.renderBlock(Accessor.getBatch(), painter,
                            Resources.lookup(Entities.getHeldItem((Object) this)),
                            Entities.getX((Object) this),
                            Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this)
                                    - Resources.lookup(Accessor.getTileSize()) - 5,
                            2, Entities.compact());
                } else {
                    Renderer.renderBlock(Accessor.getBatch(), painter,
                            Resources.lookup(Entities.getHeldItem((Object) this)),
                            Entities.getX((Object) this),
                            Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this) - 3
                                    - Resources.lookup(Accessor.getTileSize()),
                            2, Entities.compact());
                }
                slot = 60;
            } else if (Items.getType(Entities.getHeldItem((Object) this)) != 4) {
                if (Items.getType(Entities.getHeldItem((Object) this)) != 50
                        && Items.getType(Entities.getHeldItem((Object) this)) != 51) {
                    // Type 6 returns on both branches before slot is set to 65, so slot keeps its
                    // old value. The lift is 16 for the holder's match and 8 otherwise.
                    if (Items.getType(Entities.getHeldItem((Object) this)) == 6) {
                        if (Table.lookup(Accessor.getHolder()) != null
                                && Clock.matches(Table.lookup(Accessor.getHolder()), this)) {
                            Renderer.renderBlock(Accessor.getBatch(), painter,
                                    Resources.lookup(Entities.getHeldItem((Object) this)),
                                    Entities.getX((Object) this),
                                    Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this)
                                            - Resources.lookup(Accessor.getTileSize()) - 16,
                                    2, Entities.compact());
                            return;
                        }
                        Renderer.renderBlock(Accessor.getBatch(), painter,
                                Resources.lookup(Entities.getHeldItem((Object) this)),
                                Entities.getX((Object) this),
                                Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this) - 8
                                        - Resources.lookup(Accessor.getTileSize()),
                                2, Entities.compact());
                        return;
                    }
                    // Status 51 skips drawing, but slot is still set to 65 below.
                    if (Renderer.getStatusCode() != 51) {
                        // Applies only when the holder matches. Type 47 is raised 47 instead of
                        // 15.
                        int offX = 15;
                        if (Items.getType(Entities.getHeldItem((Object) this)) == 47) {
                            offX = 47;
                        }
                        if (Table.lookup(Accessor.getHolder()) != null
                                && Clock.matches(Table.lookup(Accessor.getHolder()), this)) {
                            // Status 113 also skips drawing while still setting slot to 65.
                            if (Renderer.getStatusCode() != 113) {
                                int dx;
                                int dy;
                                // The shift depends on the item held by the holder
                                if (Items.getType(Entities.getHeldItem((Object) Table.lookup(Accessor.getHolder()))) != 28
                                        && Items.getType(Entities.getHeldItem((Object) Table.lookup(Accessor.getHolder()))) != 41) {
                                    dy = 0;
                                    dx = 0;
                                } else {
                                    // If the holder holds type 28, the item moves 3 right and 12
                                    // up. With tile 32 and offX 15, y is offsetX - clock offset -
                                    // 59.
                                    dx = 3;
                                    dy = -12;
                                }
                                Renderer.renderBlock(Accessor.getBatch(), painter,
                                        Resources.lookup(Entities.getHeldItem((Object) this)),
                                        dx + Entities.getX((Object) this),
                                        dy + (Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this)
                                                - Resources.lookup(Accessor.getTileSize()) - offX),
                                        2, Entities.compact());
                            }
                        } else {
                            // Applies when the holder does not match. Type 47 is raised 40 instead
                            // of 8.
                            int lift = 8;
                            if (Items.getType(Entities.getHeldItem((Object) this)) == 47) {
                                lift = 40;
                            }
                            if (Renderer.getStatusCode() != 113) {
                                int dy;
                                if (Items.getType(Entities.getHeldItem((Object) this)) != 28
                                        && Items.getType(Entities.getHeldItem((Object) this)) != 41) {
                                    offX4 = 0;
                                    dy = 0;
                                } else {
                                    // offX4 keeps its value of 3 here. For type 28 the total lift
                                    // is 8 + 12 + tile size.
                                    dy = -12;
                                }
                                Renderer.renderBlock(Accessor.getBatch(), painter,
                                        Resources.lookup(Entities.getHeldItem((Object) this)),
                                        Entities.getX((Object) this) + offX4,
                                        dy + (Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this)
                                                - lift - Resources.lookup(Accessor.getTileSize())),
                                        2, Entities.compact());
                            }
                        }
                    }
                    slot = 65;
                    return;
                }
                // Item types 50 and 51: shifted by the value of the selected palette entry
                if (MessageHandler.getSlots(this) != null) {
                    // If getSlots returns null, nothing is drawn and slot is unchanged.
                    int col;
                    // col falls back to 0 when the selected palette entry or its resolved value is
                    // null.
                    if (Accessor.getPalette()[MessageHandler.getSlots(this)[selectedIndex(this)]] != null
                            && Table.resolve(Accessor.getPalette()[MessageHandler.getSlots(this)[selectedIndex(this)]]) != null) {
                        col = getSlot(Table.resolve(Accessor.getPalette()[MessageHandler.getSlots(this)[selectedIndex(this)]]));
                    } else {
                        col = 0;
                    }
                    if (Table.lookup(Accessor.getHolder()) != null
                            && Clock.matches(Table.lookup(Accessor.getHolder()), this)) {
                        Renderer.renderBlock(Accessor.getBatch(), painter,
                                Resources.lookup(Entities.getHeldItem((Object) this)),
                                Entities.getX((Object) this),
                                Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this)
                                        - Resources.lookup(Accessor.getTileSize()) - col,
                                2, Entities.compact());
                        return;
                    }
                    // -8 + 16 places this 8 lower than the holder's match. With tile 32 and col
                    // 10, y is offsetX - clock offset - 34 rather than - 42.
                    Renderer.renderBlock(Accessor.getBatch(), painter,
                            Resources.lookup(Entities.getHeldItem((Object) this)),
                            Entities.getX((Object) this),
                            Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this) - 8
                                    - Resources.lookup(Accessor.getTileSize()) - col + 16,
                            2, Entities.compact());
                    return;
                }
            }
        }
    }

}
