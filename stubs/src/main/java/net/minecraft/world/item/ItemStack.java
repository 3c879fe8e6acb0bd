// Host stand-in.
package net.minecraft.world.item;

import com.google.gson.*;
import java.io.*;
import net.minecraft.tags.*;
import net.minecraftforge.registries.*;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public Item m_41720_() { return m_41619_() ? null : item; }
	public int m_41613_() { return count; }
	public ItemStack m_41777_() { return new ItemStack(item, count); }
	public void m_41774_(int amount) { count -= amount; }
	/**
	 * Reads the tag's JSON file on each call and follows no nested tags, unlike Minecraft's loaded
	 * tags.
	 */
	public boolean m_204117_(TagKey<Item> tag) {
		InputStream in = getClass().getResourceAsStream("/data/" + tag.location().namespace() + "/tags/items/" + tag.location().path() + ".json");
		return in != null && JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_()))));
	}
}
