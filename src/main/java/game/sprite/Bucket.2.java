package game.sprite;

import javax.microedition.lcdui.Image;

/**
 * Sprite that picks its drawing from the type of its actor data. The field label carries a
 * vertical offset from one draw call to the effect overlay drawn at the end of the same or a later
 * call.
 */
public class Bucket extends Sprite {

    /**
     * Static, so one value is shared by every Bucket. It is only written here, in the type 50
     * branch.
     */
    private static int tick;
    /**
     * Static flag shared by all instances. Type 50 particles and spawns run only while it is true,
     * and the type 50 branch clears it at index 110.
     */
    public static boolean isInitialized = false;
    /**
     * Only 60 (type 3) or 65 (multi-part body) is ever stored here. Other types keep whatever an
     * earlier draw left, which is 0 until one of those branches runs.
     */
    private int label;
    private long LayoutGrid;

    @Override
    public void draw(Painter painter) {
        // Each early return skips everything below, including the effect overlay and its frame
        // advance, so those freeze while any of these four checks holds.
        if (Game.world.isPaused()) {
            return;
        }
        if (Game.engine.scene.isHidden(this)) {
            return;
        }
        if (Game.engine.board.isVisible(this) == false) {
            return;
        }
        if (main.Actor.state((Object) this) == 15) {
            return;
        }

        // A non-zero render mode hands all drawing to the base sprite. The effect overlay below
        // also requires mode 0, so it never runs in this case.
        if (Game.engine.board.renderMode(this) != 0) {
            super.draw(painter);
        } else if (main.Actor.data((Object) this) != null) {
            // Types 4, 50 and 51 get no ground image. Every other type draws it first so it sits
            // under the sprite.
            if ((main.Level.typeOf(main.Actor.data((Object) this)) != 4)
                    && (main.Level.typeOf(main.Actor.data((Object) this)) != 51)
                    && (main.Level.typeOf(main.Actor.data((Object) this)) != 50)) {
                Image ground = Game.engine.gfx.groundImage();
                int groundX = main.Actor.x((Object) this);
                final int n = Game.engine.board.y((Object) this);
                final int n2 = 3;
                final int n3 = n;
                final int n4 = groundX;
                final Image image = ground;
                final Painter canvas = painter;
                // A negative quality setting drops only the ground image. The rest of the sprite
                // is still drawn.
                if (main.Settings.quality() >= 0) {
                    canvas.drawImage(image, n4, n3, n2);
                }
            }
            if (main.Level.typeOf(main.Actor.data((Object) this)) == 3) {
                Game.engine.gfx.drawTile(painter, 265, main.Actor.x((Object) this),
                        Game.engine.board.y((Object) this), 0, 33);
                if ((Game.engine.actors.targetOf(Game.engine.scene.player()) != null)
                        && (Game.engine.gfx.isTarget(Game.engine.actors.targetOf(Game.engine.scene.player()), this))
                        && (Game.engine.gfx.activeDialog() == null)) {
                    // The marker sits 4 px below the bounced y for this type. The multi-part and
                    // type 6 branches place it above.
                    drawFrame(painter, Game.engine.sheets.markerSheet(), 0, 0, 9, 6,
                            0, main.Actor.x((Object) this),
                            Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) + 4, 33);
                }
                // The effect overlay at the end is lifted by this amount when offsetMode is 0 or
                // more.
                label = 60;

            } else if (main.Level.typeOf(main.Actor.data((Object) this)) != 4) {
                if ((main.Level.typeOf(main.Actor.data((Object) this)) != 50)
                        && (main.Level.typeOf(main.Actor.data((Object) this)) != 51)) {
                    if (main.Level.typeOf(main.Actor.data((Object) this)) == 6) {
                        // The tile is drawn 5 px lower than the sprite y. The marker goes 9 px
                        // above the bounced y, and the label text is placed at y - bounce + 19,
                        // corrected by the text frame's y offset.
                        Game.engine.gfx.drawTile(painter, 545, main.Actor.x((Object) this),
                                Game.engine.board.y((Object) this) + 5, 0, 33);
                        if (Game.engine.actors.targetOf(Game.engine.scene.player()) != null) {
                            if ((Game.engine.gfx.isTarget(Game.engine.actors.targetOf(Game.engine.scene.player()), this))
                                    && (Game.engine.gfx.activeDialog() == null)) {
                                drawFrame(painter, Game.engine.sheets.markerSheet(), 0, 0, 9, 6,
                                        0, main.Actor.x((Object) this),
                                        Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) - 9, 33);
                            }
                        }
                        Game.engine.scene.drawLabel(Game.engine.actors.font(), painter,
                                main.Actor.text(Game.engine.board.messageId()),
                                main.Actor.x((Object) this),
                                Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) + 19
                                        - Game.engine.sheets.offsetY(Game.engine.scene.textFrame()),
                                2);
                    } else {
                        ActorData data = main.Actor.data((Object) this);
                        // A positive phase forces cell 0 for the top part. A part count of 0
                        // forces cell 0 for the middle and bottom. Each index must be in range for
                        // cells().
                        int top = (Game.engine.scene.phase() > 0 ? 0 : data.topPart);
                        ActorData data1 = main.Actor.data((Object) this);
                        int mid = (Game.engine.actors.partCount() > 0 ? data1.midPart : 0);
                        ActorData data2 = main.Actor.data((Object) this);
                        int bottom = (Game.engine.actors.partCount() > 0 ? data2.bottomPart : 0);
                        final Cell topCell = (Game.engine.actors.cells()[top]);
                        final Cell midCell = (Game.engine.actors.cells()[mid]);
                        final Cell bottomCell = (Game.engine.actors.cells()[bottom]);
                        // the three body parts; offsets are mirrored when facing the other way
                        if (Game.engine.actors.facing((Object) this) == 1) {
                            Game.engine.gfx.drawTile(painter,
                                    main.Actor.imageId(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    main.Actor.x((Object) this) + main.Level.partOffsets()[Game.engine.board.pose(this)][0][1]
                                            + Game.engine.sheets.offsetX(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][0][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    0, 0);
                            final short midImage = main.Actor.imageId(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]);
                            final int x3 = main.Actor.x((Object) this) + main.Level.partOffsets()[Game.engine.board.pose(this)][1][1];
                            Game.engine.gfx.drawTile(painter, midImage,
                                    x3 + Game.engine.sheets.offsetX(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][1][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]),
                                    0, 0);
                            final short bottomImage = main.Actor.imageId(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]);
                            final int x4 = main.Actor.x((Object) this) + main.Level.partOffsets()[Game.engine.board.pose(this)][2][1];
                            Game.engine.gfx.drawTile(painter, bottomImage,
                                    x4 + Game.engine.sheets.offsetX(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][2][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]),
                                    0, 0);
                        } else {
                            Game.engine.gfx.drawTile(painter,
                                    main.Actor.imageId(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    main.Actor.x((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][0][1]
                                            - Game.engine.sheets.offsetX(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][0][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    2, 24);
                            Game.engine.gfx.drawTile(painter,
                                    main.Actor.imageId(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]),
                                    main.Actor.x((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][1][1]
                                            - Game.engine.sheets.offsetX(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][1][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]),
                                    2, 24);
                            Game.engine.gfx.drawTile(painter,
                                    main.Actor.imageId(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]),
                                    main.Actor.x((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][2][1]
                                            - Game.engine.sheets.offsetX(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][2][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]),
                                    2, 24);
                        }
                        // No target marker is drawn on tile set 51.
                        if (Game.engine.board.tileSet() != 51) {
                            int lift = 15;

                            // The marker rises (lift - 8) px above the bounced y. Lift 15 gives 7
                            // px and type 47 gives 39 px.
                            if (main.Level.typeOf(main.Actor.data((Object) this)) == 47) {
                                lift = 47;
                            }

                            if (Game.engine.actors.targetOf(Game.engine.scene.player()) != null) {
                                if ((Game.engine.gfx.isTarget(Game.engine.actors.targetOf(Game.engine.scene.player()), this))
                                        && (Game.engine.gfx.activeDialog() == null)) {
                                    int dy = 0, dx = 0;
                                    // When the player's target is of type 28 or 41, the marker
                                    // moves a further 12 px up and 3 px right.
                                    if ((main.Level.typeOf(main.Actor.data((Object) Game.engine.actors.targetOf(Game.engine.scene.player()))) == 28)
                                            || (main.Level.typeOf(main.Actor.data((Object) Game.engine.actors.targetOf(Game.engine.scene.player()))) == 41)) {
                                        dy = -12;
                                        dx = 3;
                                    }
                                    drawFrame(painter, Game.engine.sheets.markerSheet(), 0, 0, 9, 6,
                                            0, dx + main.Actor.x((Object) this),
                                            dy + (Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) - (lift - 8)), 33);
                                }
                            }
                        }
                        label = 65;

                    }
                } else if (Game.world.frameIds(this) != null) {
                    if (main.Level.typeOf(main.Actor.data((Object) this)) == 50) {
                        // Only runs while the phase is negative and the shared flag is set, so
                        // once one instance clears the flag, every other Bucket stops too.
                        if (Game.engine.scene.phase() < 0 && isInitialized) {
                            tick = getIndex() + 1;
                            // Every 3rd frame a particle appears up to 50 px either side. Every
                            // 15th frame another appears up to 5 px either side and up to 90 px
                            // above.
                            if (main.Level.frameCount() % 3 == 0) {
                                Game.engine.actors.addParticle(new Particle(19,
                                        main.Actor.x((Object) this) + Game.engine.gfx.random(-50, 50),
                                        Game.engine.board.y((Object) this), 2, 1, -1));
                            }
                            if (main.Level.frameCount() % 15 == 0) {
                                Game.engine.actors.addParticle(new Particle(18,
                                        main.Actor.x((Object) this) + Game.engine.gfx.random(-5, 5),
                                        Game.engine.board.y((Object) this)
                                                + Game.engine.gfx.random(-90, 0), 2, 1, -1));
                            }
                            // Both checks use exact equality, so they fire only if a draw call
                            // happens while the index is exactly 100 or 110.
                            if (getIndex() == 100) {
                                Game.engine.gfx.spawnEffect(Game.engine.scene.effectId(),
                                        main.Actor.x((Object) this), Game.engine.board.y((Object) this));
                            }
                            if (getIndex() == 110) {
                                isInitialized = false;
                                main.Actor.data((Object) this).kind = 4;
                            }
                        }
                    }
                    // Stays 0 unless the item slot for this frame is non-null and find() returns
                    // an actor. That actor's x is then subtracted from the marker and text y.
                    int itemOffset = 0;
                    if ((Game.engine.scene.items()[Game.world.frameIds(this)[getLabel(this)]] != null)
                            && (Game.engine.actors.find(Game.engine.scene.items()[Game.world.frameIds(this)[getLabel(this)]]) != null)) {
                        itemOffset = getX(Game.engine.actors.find(Game.engine.scene.items()[Game.world.frameIds(this)[getLabel(this)]]));
                    }
                    int frameId = Game.world.frameIds(this)[getLabel(this)];
                    int x = main.Actor.x((Object) this);
                    // The x gets up to 1 px of random jitter on every draw.
                    Game.engine.gfx.drawTile(painter, frameId, Game.engine.gfx.random(-1, 1) + x,
                            Game.engine.board.y((Object) this), 0, 33);
                    if ((Game.engine.actors.targetOf(Game.engine.scene.player()) != null)
                            && (Game.engine.gfx.isTarget(Game.engine.actors.targetOf(Game.engine.scene.player()), this))) {
                        if (Game.engine.gfx.activeDialog() == null) {
                            // Net marker y is y - bounce + 7 - itemOffset, since -9 + 16 = +7.
                            drawFrame(painter, Game.engine.sheets.markerSheet(), 0, 0, 9, 6,
                                    0, main.Actor.x((Object) this),
                                    Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) - 9 + 16 - itemOffset, 33);
                        }
                        // When targeted, the text y is y - bounce - 20 - itemOffset minus the text
                        // frame offset (-16 - 20 + 16). Untargeted it is -12, so the text sits 8
                        // px higher when targeted.
                        Game.engine.board.drawText(Game.engine.actors.font(), painter,
                                Game.engine.board.text(getTextIndex(this)), main.Actor.x((Object) this),
                                Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) - 16
                                        - Game.engine.sheets.offsetY(Game.engine.scene.textFrame()) - 20
                                        - itemOffset + 16, 2, Game.engine.sheets.textColor());
                    } else {
                        Game.engine.board.drawText(Game.engine.actors.font(), painter,
                                Game.engine.board.text(getTextIndex(this)), main.Actor.x((Object) this),
                                Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) - 8
                                        - Game.engine.sheets.offsetY(Game.engine.scene.textFrame()) - 20
                                        - itemOffset + 16, 2, Game.engine.sheets.textColor());
                    }

                }
            }
            // A negative frameOf means there is no effect frame. The check also keeps the array
            // index from going negative.
            if ((main.Actor.frameOf(this) >= 0) && (Game.engine.sheets.effect(this) != null)
                    && (Game.engine.board.renderMode(this) == 0)) {
                final int effectImage = main.Actor.frameImage(main.Level.frames(Game.engine.sheets.effect(this))[main.Actor.frameOf(this)]);
                final int x = main.Actor.x((Object) this);
                final int effectX = main.Level.offsetX(main.Level.frames(Game.engine.sheets.effect(this))[main.Actor.frameOf(this)]) + x;
                final int effectY = Game.engine.board.y((Object) this)
                        + Game.engine.scene.frameOffsetY(main.Level.frames(Game.engine.sheets.effect(this))[main.Actor.frameOf(this)]);
                Game.engine.gfx.drawTile(painter, effectImage, effectX,
                        effectY - (Game.engine.board.offsetMode() >= 0 ? label : 0), 0, 3);
                // The frame index advances only on even frame counts, so each effect frame stays
                // up for two frames. When frameOf reaches the frame-list length, the index goes
                // back to 0 and the method returns.
                if (main.Level.frameCount() % 2 == 0) {
                    frameIndex = main.Actor.frameOf(this) + 1;
                    if (main.Actor.frameOf(this) >= main.Level.frames(Game.engine.sheets.effect(this)).length) {
                        frameIndex = 0;
                        return;
                    }
                }
            }
        }
    }

}
