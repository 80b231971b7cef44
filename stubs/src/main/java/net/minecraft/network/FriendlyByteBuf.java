// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;

/** A netty buffer with the game's own encodings: block positions, strings, tags and text. */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeDouble(double value) {
		source.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	/**
	 * The game packs a position into one long; this stub writes three ints, 12 bytes in all.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * The game writes a VarInt length and rejects strings over 32767 characters; here the length
	 * is a plain int and no limit is checked.
	 */
	public FriendlyByteBuf m_130070_(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		byte[] bytes = new byte[readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * The game sends a component as JSON; here only the flattened text goes, so it is read back as
	 * a literal, without its translation key, arguments or siblings.
	 */
	public FriendlyByteBuf m_130083_(Component text) {
		return m_130070_(text.getString());
	}

	public Component m_130238_() {
		return Component.m_237113_(m_130277_());
	}

	/** A tag as its entries: name, kind (b byte, i int, d double, s string, c compound), value. */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeInt(tag.m_128431_().size());
		for (String key : tag.m_128431_()) {
			m_130070_(key);
			Object value = tag.raw(key);
			if (value instanceof Byte b)
				writeByte('b').writeByte(b);
			else if (value instanceof Integer i)
				writeByte('i').writeInt(i);
			else if (value instanceof Double d)
				writeByte('d').writeDouble(d);
			else if (value instanceof String s)
				writeByte('s').m_130070_(s);
			else
				writeByte('c').m_130079_((CompoundTag) value);
		}
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		for (int i = readInt(); i > 0; i--) {
			String key = m_130277_();
			switch (readByte()) {
				case 'b' -> tag.m_128379_(key, readByte() != 0);
				case 'i' -> tag.m_128405_(key, readInt());
				case 'd' -> tag.m_128347_(key, readDouble());
				case 's' -> tag.m_128359_(key, m_130277_());
				default -> tag.m_128365_(key, (Tag) m_130260_());
			}
		}
		return tag;
	}
}
