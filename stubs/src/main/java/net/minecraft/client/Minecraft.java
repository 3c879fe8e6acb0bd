// Host stand-in.
package net.minecraft.client;

import net.minecraft.world.entity.player.*;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public Player f_91074_;
	public static Minecraft m_91087_() { return instance; }
}
