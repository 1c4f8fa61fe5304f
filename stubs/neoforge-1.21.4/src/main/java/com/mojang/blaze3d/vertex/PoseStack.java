// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.world.phys.Vec3;

/** Keeps only the translation of each pose. */
public class PoseStack {
    private final Deque<Vec3> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(Vec3.ZERO);
    }

    public void pushPose() { poses.push(poses.peek()); }
    public void popPose() { poses.pop(); }
    public void translate(double x, double y, double z) { poses.push(poses.pop().add(x, y, z)); }
    public Vec3 translation() { return poses.peek(); }
}
