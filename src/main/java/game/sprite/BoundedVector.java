package game.sprite;

import java.util.Vector;

public class BoundedVector extends Vector {
}
