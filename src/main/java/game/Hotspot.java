/*
 * Defines a rectangular clickable region that, when built from bounds, puts a translated caption
 * near itself, gives the caption state a command, adds that state to the game's caption list and
 * registers the region with the current room. The map id, lock flag, player stage and compact
 * controller decide whether any of that happens and where the caption sits. The commands carry
 * codes 1 and 2, the same two cases onEvent handles: walking the player to the region, or for code
 * 2 first dealing with a held item or pending event.
 */
package game;

import main.EntityAccess;
import main.HotspotAccess;

public final class Hotspot implements EventHandler {
    public short left;
    public short top;
    public short right;
    public short bottom;
    /**
     * Together with expanded, picks the caption layout and the command code: neither flag gives
     * code 1, either flag gives code 2.
     */
    public boolean collapsed;
    public boolean expanded;
    public TextLabel caption;
    /**
     * startIndex and endIndex are set only by the two-int constructor, which leaves the bounds at
     * zero, builds no caption and registers nothing.
     */
    public int startIndex;
    public int endIndex;

    public Hotspot(int endIndex, int startIndex) {
        super();
        this.endIndex = endIndex;
        this.startIndex = startIndex;
    }

    public Hotspot(short left, short top, short right, short bottom, boolean collapsed, boolean expanded, String name) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        String text = Game.instance.resources.translate(name);
        this.collapsed = collapsed;
        this.expanded = expanded;
        // Hotspots that are not available in the current state and stage are not created.
        if ((Game.instance.state.mapId() == 21 || Game.instance.state.mapId() == 22 || Game.instance.state.mapId() == 23) && HotspotAccess.getLeft(this) >= 0 && HotspotAccess.getLeft(this) <= 24 || (Game.instance.state.mapId() == 0 && Game.instance.world.getStage(Game.instance.scene.getPlayer()) != 0 || Game.instance.state.mapId() == 7 && Game.instance.world.getStage(Game.instance.scene.getPlayer()) != 1 || Game.instance.state.mapId() == 14 && Game.instance.world.getStage(Game.instance.scene.getPlayer()) != 2) && expanded) {
            return;
        }
        if (!Game.instance.state.isLocked() && Game.instance.state.mapId() != 47) {
            if (!collapsed && !expanded) {
                this.caption = new TextLabel(text, left, top - 24);
                HotspotAccess.getState(this).command = new Command(null, this, 1, this);
                HotspotAccess.getState(this).active = true;
                HotspotAccess.getState(this).hasPending = false;
                Game.instance.Captions.add(HotspotAccess.getState(this));
            } else {
                // In the centred layout a top of 0 flips the offset, so the caption goes below:
                // left 40, right 100, top 0 gives x 70, y 32.
                if (Game.controller.isCompact()) {
                    this.caption = new TextLabel(text, left, top - 16);
                } else {
                    int i = (right - left) / 2;
                    int i1;
                    if (top != 0) {
                        i1 = 16;
                    } else {
                        i1 = -32;
                    }
                    this.caption = new TextLabel(text, i + left, top - i1);
                }
                HotspotAccess.getState(this).command = new Command(null, this, 2, this);
                HotspotAccess.getState(this).active = true;
                HotspotAccess.getState(this).hasPending = false;
                Game.instance.Captions.add(HotspotAccess.getState(this));
            }
        } else {
            // Reached when the state is locked or the map is 47. Only the locked case drops
            // hotspots below y 150.
            if (top > 150 && Game.instance.state.isLocked()) {
                return;
            }
            int i = (right - left) / 2;
            int i1;
            // The caption anchors to the bottom edge, raised 24 for hotspots right of x 100 and 48
            // otherwise.
            if (left > 100) {
                i1 = 24;
            } else {
                i1 = 48;
            }
            this.caption = new TextLabel(text, i + left, bottom - i1);
            HotspotAccess.getState(this).command = new Command(null, this, 1, this);
            HotspotAccess.getState(this).active = true;
            HotspotAccess.getState(this).hasPending = false;
            Game.instance.Captions.add(HotspotAccess.getState(this));
        }
        // Runs only when no early return fired, so skipped hotspots never join the room.
        Game.instance.state.addHotspot(Game.instance.state.getCurrentRoom(), this);

    }

    @Override
    public final void onEvent(int event, Object data) {
        switch (event) {
            case 1: {
                // The walk target is the horizontal midpoint. The vertical coordinate is pulled
                // halfway toward the top once it is more than 24 below it: top 100 and coordinate
                // 160 give y 130.
                int x = (HotspotAccess.getLeft(this) + Game.instance.state.getRight(this)) / 2;
                int y = Game.instance.resources.coordinateOf(this);
                if (Game.instance.resources.coordinateOf(this) > EntityAccess.getTop(this) + 24) {
                    y = (EntityAccess.getTop(this) + Game.instance.resources.coordinateOf(this)) / 2;
                }
                Game.instance.scene.getCursor().mode = 0;
                Game.instance.scene.getPlayer().walkTarget = new Point(x, y);
                // Faces -1 when the player's x exceeds the target's coordinate, otherwise 1.
                Game.instance.scene.getPlayer().direction = (EntityAccess.getX(Game.instance.scene.getPlayer()) - Game.instance.resources.coordinateOf(EntityAccess.getTarget(Game.instance.scene.getPlayer())) > 0 ? -1 : 1);
                Game.instance.scene.deselect(Game.instance.scene.getSelectedItem());
                break;
            }
            case 2: {
                Game.instance.scene.getCursor().mode = 0;
                // A held item takes precedence over a pending event. Either one is handled in
                // place without walking.
                if (EntityAccess.getHeldItem(Game.instance.scene.getPlayer()) != null) {
                    Game.instance.scene.deselect(Game.instance.scene.getSelectedItem());
                    Game.instance.state.redraw();
                    Game.instance.state.select(Game.instance.scene.getSelectedItem());
                    Actor.needsRefresh = true;
                } else if (Game.instance.world.getPendingEvent(Game.instance.scene.getPlayer()) != null) {
                    Game.instance.scene.deselect(Game.instance.scene.getSelectedItem());
                    Game.controller.trigger(Game.instance.scene.getSelectedItem());
                    Actor.eventTriggered = true;
                    Actor.needsRefresh = true;
                    HotspotAccess.clearSelection();
                    HotspotAccess.updateView();
                    Game.instance.state.redraw();
                } else {
                    int x = (HotspotAccess.getLeft(this) + Game.instance.state.getRight(this)) / 2;
                    short s = Game.instance.resources.coordinateOf(this);
                    Game.instance.scene.getPlayer().walkTarget = new Point(x, s);
                    Game.instance.scene.getPlayer().direction = (EntityAccess.getX(Game.instance.scene.getPlayer()) - Game.instance.resources.coordinateOf(EntityAccess.getTarget(Game.instance.scene.getPlayer())) > 0 ? -1 : 1);
                    // Unlike case 1, the walk stores a code-2 command for this hotspot as the
                    // player's onArrive. Events other than 1 and 2 are ignored.
                    Game.instance.scene.getPlayer().onArrive = new Command(null, this, 2, null);
                }
                break;
            }
        }
    }

}
