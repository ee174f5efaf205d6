package game.sprite;

public interface pageIndex {

	void receive(Channel channel);
}
