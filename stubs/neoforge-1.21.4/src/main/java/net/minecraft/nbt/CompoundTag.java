// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps numbers, flags and strings as plain values and nested tags as tags; written in NBT's binary layout. */
public class CompoundTag implements Tag {
    public static final TagType<CompoundTag> TYPE = CompoundTag::read;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    /**
     * Gives null for numbers, flags and strings stored by the put methods, where the game returns
     * their tags.
     */
    public Tag get(String key) { return values.get(key) instanceof Tag t ? t : null; }
    public void put(String key, Tag tag) { values.put(key, tag); }
    public void putBoolean(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
    public void putInt(String key, int v) { values.put(key, v); }
    public void putFloat(String key, float v) { values.put(key, v); }
    public void putDouble(String key, double v) { values.put(key, v); }
    public void putString(String key, String v) { values.put(key, v); }
    public boolean getBoolean(String key) { return values.get(key) instanceof Byte b && b != 0; }
    /**
     * Reads only what putInt stored, so a byte gives 0, where the game converts any numeric tag.
     */
    public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public float getFloat(String key) { return values.get(key) instanceof Float f ? f : 0f; }
    public double getDouble(String key) { return values.get(key) instanceof Double d ? d : 0d; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    @Override
    public byte getId() { return 10; }

    @Override
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            byte id = v instanceof Tag t ? t.getId() : v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Float ? 5 : v instanceof Double ? 6 : (byte) 8;
            out.writeByte(id);
            out.writeUTF(e.getKey());
            switch (id) {
                case 1 -> out.writeByte((Byte) v);
                case 3 -> out.writeInt((Integer) v);
                case 5 -> out.writeFloat((Float) v);
                case 6 -> out.writeDouble((Double) v);
                case 8 -> out.writeUTF((String) v);
                default -> ((Tag) v).write(out);
            }
        }
        out.writeByte(0);
    }

    private static CompoundTag read(DataInput in, NbtAccounter accounter) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (byte id = in.readByte(); id != 0; id = in.readByte()) {
            String key = in.readUTF();
            tag.values.put(key, switch (id) {
                case 1 -> in.readByte();
                case 3 -> in.readInt();
                case 5 -> in.readFloat();
                case 6 -> in.readDouble();
                case 8 -> in.readUTF();
                case 10 -> read(in, accounter);
                case 11 -> {
                    int[] ints = new int[in.readInt()];
                    for (int i = 0; i < ints.length; i++) ints[i] = in.readInt();
                    yield new IntArrayTag(ints);
                }
                // Only byte, int, float, double, string, compound and int array are read, where
                // the game reads every tag type.
                default -> throw new IOException("Unknown tag type " + id);
            });
        }
        return tag;
    }
}
