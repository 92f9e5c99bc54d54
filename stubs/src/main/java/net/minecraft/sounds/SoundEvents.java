// Stand-in for the Minecraft host.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = register("item.armor.equip_generic");
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = register("item.armor.equip_leather");
    public static final Holder<SoundEvent> UI_BUTTON_CLICK = register("ui.button.click");
    public static final SoundEvent SMITHING_TABLE_USE = register("block.smithing_table.use").value();
    public static final SoundEvent LLAMA_SPIT = register("entity.llama.spit").value();

    private static Holder<SoundEvent> register(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return BuiltInRegistries.SOUND_EVENT.register(id, SoundEvent.createVariableRangeEvent(id));
    }
}
