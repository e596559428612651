// authlib stand-in.
package com.mojang.authlib;
import java.util.*;
public class GameProfile {
	UUID id;
	/**
	 * Takes no name, unlike authlib's constructor.
	 */
	public GameProfile(UUID id) { this.id = id; }
	public UUID getId() { return id; }
}
