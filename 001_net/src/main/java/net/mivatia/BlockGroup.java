/*
 * Holds a set of block states keyed by their position relative to an origin block. Blocks are
 * lifted out of a level into the map, and each is replaced with air as it goes. The map
 * round-trips through NBT, and through a gzip-compressed Base64 string used for syncing and
 * saving. Single entries are later put back into the level at a world offset. Each map key equals
 * the position stored in its node.
 */
package net.mivatia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class BlockGroup {
	/**
	 * Keys are offsets from the origin passed to add(), not world positions.
	 */
	HashMap<BlockPos, BlockNode> states = new HashMap<>();

	/**
	 * The output is flat: a count "blockssz" plus indexed "state_i"/"pos_i" pairs. The index
	 * follows HashMap iteration order, which read() does not depend on because every entry carries
	 * its own position.
	 */
	CompoundTag write() {
		CompoundTag tag = new CompoundTag();
		tag.putInt("blockssz", states.size());
		Collection<BlockNode> bss = states.values();
		int i = 0;
		for (BlockNode b : bss) {

			tag.put("state_" + i, NbtUtils.writeBlockState(b.bs));
			tag.put("pos_" + i, NbtUtils.writeBlockPos(b.pos));
			i++;
		}
		return tag;
	}

	/**
	 * The chain runs NBT → DataOutputStream → gzip → byte buffer → Base64. Closing the streams
	 * before toByteArray() writes the gzip trailer; without that, the encoded bytes would be
	 * truncated.
	 */
	public String toBase64() {
		CompoundTag tag = write();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			GZIPOutputStream gz = new GZIPOutputStream(bytes);
			DataOutputStream dat = new DataOutputStream(gz);
			tag.write(dat);
			dat.close();
			gz.close();
			bytes.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}

	/**
	 * Reverses toBase64(). It returns null if the gzip or NBT reading throws an IOException, and
	 * the read is not size-capped because of unlimitedHeap.
	 */
	public static CompoundTag fromBase64(String s) {
		CompoundTag tag = null;
		byte[] b = Base64.getDecoder().decode(s);
		ByteArrayInputStream bytes = new ByteArrayInputStream(b);
		try {
			GZIPInputStream gz = new GZIPInputStream(bytes);
			DataInputStream dat = new DataInputStream(gz);
			tag = CompoundTag.TYPE.load(dat, NbtAccounter.unlimitedHeap());
			dat.close();
			gz.close();
			bytes.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tag;
	}

	/**
	 * The level is needed only for the block registry lookup that resolves states. A missing
	 * "pos_i" entry makes Optional.get() throw.
	 */
	static BlockGroup read(CompoundTag tag, Level l) {
		BlockGroup gr = new BlockGroup();
		int sz = tag.getInt("blockssz");
		for (int i = 0; i < sz; i++) {
			BlockState bs = NbtUtils.readBlockState(l.holderLookup(Registries.BLOCK), (CompoundTag) tag.get("state_" + i));
			BlockPos pos = NbtUtils.readBlockPos(tag, "pos_" + i).get();
			gr.states.put(pos, new BlockNode(bs, pos));
		}
		return gr;
	}

	void add(BlockPos pos, Level l, BlockPos orig) {
		BlockState bs = l.getBlockState(pos);
		// Example: orig (10,64,10) and pos (12,65,9) give the key (2,1,-1).
		BlockPos pl = new BlockPos(pos.offset(-orig.getX(), -orig.getY(), -orig.getZ()));
		// Air is neither stored nor cleared, so repeated positions add nothing after the first one
		// empties them.
		if (bs.isAir())
			return;
		states.put(pl, new BlockNode(bs, pl));
		// Flag 3 sends a block update and syncs the change to clients.
		l.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		BlockState aboveState = l.getBlockState(pos.above());
		// Blocks resting on top that a piston would destroy are dropped as items and cleared, so
		// they do not float over the new air.
		if (aboveState.getPistonPushReaction() == PushReaction.DESTROY) {
			Block.dropResources(aboveState, l, pos.above(), null);
			l.setBlock(pos.above(), Blocks.AIR.defaultBlockState(), 3);
		}
	}

	/**
	 * pos is a relative key and posEntity the world base. The node leaves the map even when the
	 * target is outside build height, and in that case it is neither placed nor dropped.
	 */
	void removeAndSet(BlockPos pos, BlockPos posEntity, Level l) {
		BlockNode st = states.get(pos);
		if (st != null) {
			states.remove(pos);
			pos = pos.offset(posEntity);
			if (!l.isOutsideBuildHeight(pos))
				if (l.getBlockState(pos).canBeReplaced()) {
					// A replaceable block at the target is removed without drops before the stored
					// state is set.
					l.destroyBlock(pos, false);
					l.setBlock(pos, st.bs, 3);
				} else {
					Block.dropResources(st.bs, l, pos, null);
				}

		}
	}
}
