package com.lorvofen.sian.client;

import com.geckolib.renderer.GeoEntityRenderer;
import com.lorvofen.sian.entity.Snake;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/** Renderer for snakes whose segment bones follow the body trail ({@link SnakeGeoModel}). */
public class SnakeGeoRenderer<T extends Snake> extends GeoEntityRenderer<T> {

	public SnakeGeoRenderer(EntityRendererProvider.Context context, String speciesId, String[] segBones,
			int delayTicks, double segLenBlocks, float scale) {
		// Segment bone names, trail delay and segment length go to SnakeGeoModel, which places
		// those bones along the body trail.
		super(context, new SnakeGeoModel<>(speciesId, segBones, delayTicks, segLenBlocks));
		withScale(scale);
	}
}
