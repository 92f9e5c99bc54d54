package com.lorvofen.sian.client;

import com.geckolib.model.DefaultedItemGeoModel;
import com.geckolib.renderer.GeoItemRenderer;
import com.lorvofen.sian.gun.GunItem;

import net.minecraft.core.registries.BuiltInRegistries;

/** 총 아이템 렌더러: 그 총의 아이템 id(sian:glock17 등)의 기본 모델을 쓴다. */
public class GunGeoRenderer extends GeoItemRenderer<GunItem> {

    public GunGeoRenderer(GunItem gun) {
        // The gun must be registered before this runs, since its registry id names the model
        // files.
        super(new DefaultedItemGeoModel<>(BuiltInRegistries.ITEM.getKey(gun)));
    }
}
