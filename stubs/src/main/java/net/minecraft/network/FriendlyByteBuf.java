// Host stand-in.
package net.minecraft.network;

import java.util.*;

public class FriendlyByteBuf {
	/**
	 * Holds only doubles in a queue, unlike the real byte buffer.
	 */
	private final Deque<Double> data = new ArrayDeque<>();
	public void writeDouble(double value) { data.add(value); }
	public double readDouble() { return data.remove(); }
}
