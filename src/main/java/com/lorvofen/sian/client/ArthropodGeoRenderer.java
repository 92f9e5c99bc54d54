package com.lorvofen.sian.client;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.model.DefaultedEntityGeoModel;
import com.geckolib.renderer.GeoEntityRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

/**
 * Shared renderer for every GeckoLib creature but the anaconda: the default
 * model, texture and animations of {@code sian:<speciesId>}, drawn at a fixed scale.
 */
public class ArthropodGeoRenderer<T extends Mob & GeoEntity> extends GeoEntityRenderer<T> {

	/**
	 * One renderer class serves many species, which differ only by species id and scale.
	 */
	public ArthropodGeoRenderer(EntityRendererProvider.Context context, String speciesId, float scale) {
		// Model, texture and animations are all looked up under sian:<speciesId>, so the asset
		// file names must match the species id.
		super(context, new DefaultedEntityGeoModel<>(Identifier.fromNamespaceAndPath("sian", speciesId)));
		withScale(scale);
	}
}
