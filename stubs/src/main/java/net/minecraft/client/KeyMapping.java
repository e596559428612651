// Minecraft stand-in.
package net.minecraft.client;
public class KeyMapping {
	public String category;
	public int key;
	boolean down;
	int clicks;
	public KeyMapping(String name, int key, String category) { this.key = key; this.category = category; }
	/**
	 * Pressing a key counts a click here, unlike Minecraft, where setDown only records the held
	 * state.
	 */
	public void m_7249_(boolean down) {
		if (down && !this.down)
			clicks++;
		this.down = down;
	}
	public boolean m_90859_() {
		if (clicks == 0)
			return false;
		clicks--;
		return true;
	}
}
