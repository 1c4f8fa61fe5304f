/*
 * Holds the tunable numbers and block-name lists, stores them as JSON in the config directory, and
 * decides by a block's description id whether it may take part. isValid works in order: a
 * non-empty whitelist decides alone. Otherwise a match in validBlocks or onlyActiveBlock accepts
 * the block, and anything else is accepted unless it matches invalidBlocks. All matching goes
 * through containsName, which lowercases the id and looks for each entry as a substring of the id
 * with ';' appended. Load overwrites the current fields with the values parsed from the file.
 */
package net.mivatia;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.FMLPaths;

public class SettingsBlocks implements Serializable {
    private static final long serialVersionUID = 5054009777368502165L;
    public float limit = 37;
    public float areaH = 15;
    public float areaV = 10;

    public int ticksz = 150;
    public int threadsz = 16;
    public int limitgroups = 200;
    public int rangeOfProjectil = 1;
    public int rangeOfProjectilMax = 3;

    public boolean fire = false;
    public boolean explosions = false;

    public String[] validBlocks = new String[0];
    public String[] whiteListBlocks = new String[0];
    /**
     * "bedrock;" uses the end marker, so it matches only ids ending in bedrock, while "water" and
     * "leaves" match anywhere in the id.
     */
    public String[] invalidBlocks = new String[] {"bedrock;", "water", "leaves"};
    public String[] noSupportBlocks = new String[] {"leaves"};
    public String[] onlyActiveBlock = new String[] {"end_","nether", "chorus", "obsidian"};

    /**
     * Gson uses this no-arg constructor when parsing. Keys missing from the file therefore keep
     * these defaults, and Load then copies those defaults over the current values.
     */
    public SettingsBlocks(){

    }

    /**
     * With the defaults, "block.minecraft.obsidian" is accepted by onlyActiveBlock before
     * invalidBlocks is consulted. "block.minecraft.oak_leaves" is rejected by "leaves". The pos
     * argument is not used.
     */
    public boolean isValid(BlockState bs, BlockPos pos) {
        String id = bs.getBlock().getDescriptionId();
        if (whiteListBlocks.length > 0) {
            return containsName(whiteListBlocks, id);
        }
        boolean b = false;
        if (validBlocks.length > 0) {
            b = containsName(validBlocks, id);
        }
        if (b) return true;
        if (onlyActiveBlock.length > 0) {
           b = containsName(onlyActiveBlock, id);
        }
        if (b) return true;
        return !containsName(invalidBlocks, id);
    }

    public boolean containsBlockState(BlockState bs, String[] arr) {
        return containsName(arr, bs.getBlock().getDescriptionId().toLowerCase());
    }
    // Entries ending in ';' only match at the end of the id.
    public boolean containsName(String[] arr, String s) {
        s = s.toLowerCase();
        for (String string : arr) {
            // Gives the index of the entry's first '.', or -1 if it has none, since the inner and
            // outer searches start at the same place.
            int ind = string.indexOf(".", string.indexOf("."));
            if (!s.contains(".") && ind >= -1) {
                    if ((s.substring(ind)+";").toLowerCase().contains(string)) {
                        return true;
                    }
            } else if ((s+";").toLowerCase().contains(string)) {
                        return true;
            }
        }
        return false;
    }
    public SettingsBlocks(boolean load) {
        if (load)Load();
    }
    public void Save() {
        Gson gson = new Gson();
        String s = gson.toJson(this);
        try {
            // CREATE with TRUNCATE_EXISTING replaces the whole file. Write errors are only
            // printed.
            Files.writeString( FMLPaths.CONFIGDIR.get().resolve("gravityworldrework.json"), s, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void Load() {
        Path path = FMLPaths.CONFIGDIR.get().resolve("gravityworldrework.json");
        // Without a file, the current values stay as they are.
        if (!Files.exists(path)) return;
        Gson gson = new Gson();
        String s = null;
        try {
            s = Files.readString(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A read error leaves s null, so the fields are kept.
        if (s != null) {
            SettingsBlocks settings = null;
            try {
                settings = gson.fromJson(s, SettingsBlocks.class);
            } catch (JsonParseException e) {
                // Malformed JSON is only printed, so the current values stay.
                e.printStackTrace();
            }
            if (settings != null) {
                limit = settings.limit;
                areaH = settings.areaH;
                areaV = settings.areaV;
                ticksz = settings.ticksz;
                threadsz = settings.threadsz;
                limitgroups = settings.limitgroups;
                rangeOfProjectil = settings.rangeOfProjectil;
                rangeOfProjectilMax = settings.rangeOfProjectilMax;
                explosions = settings.explosions;
                fire = settings.fire;
                // The parsed arrays are taken over as they are, not merged with the current lists.
                validBlocks = settings.validBlocks;
                whiteListBlocks = settings.whiteListBlocks;
                invalidBlocks = settings.invalidBlocks;
                noSupportBlocks = settings.noSupportBlocks;
                onlyActiveBlock = settings.onlyActiveBlock;
            }
        }
    }
}
