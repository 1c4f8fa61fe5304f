// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new HashMap<>();

    public boolean func_74764_b(String key) { return values.containsKey(key); }
    public void func_82580_o(String key) { values.remove(key); }
    public Set<String> func_150296_c() { return values.keySet(); }
    public void func_218657_a(String key, INBT tag) { values.put(key, tag); }
    public void func_74757_a(String key, boolean value) { values.put(key, value); }
    public void func_74778_a(String key, String value) { values.put(key, value); }
    public void func_74768_a(String key, int value) { values.put(key, value); }
    /**
     * Only a stored boolean counts here; the game reads any number tag under the key as non-zero.
     */
    public boolean func_74767_n(String key) { return values.get(key) instanceof Boolean b && b; }
    public String func_74779_i(String key) { return values.get(key) instanceof String s ? s : ""; }
    public int func_74762_e(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public CompoundNBT func_74775_l(String key) { return values.get(key) instanceof CompoundNBT c ? c : new CompoundNBT(); }
}
