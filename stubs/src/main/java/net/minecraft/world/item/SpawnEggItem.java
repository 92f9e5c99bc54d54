// Stand-in for the Minecraft host.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.context.UseOnContext;

/** Spawns its creature where it is used on a block. */
public class SpawnEggItem extends Item {
    public SpawnEggItem(Item.Properties properties) {
        super(properties);
    }

    public EntityType<?> getType(ItemStack stack) { return stack.get(DataComponents.ENTITY_DATA); }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Using the egg on a spawner does not set the spawner's creature here, unlike Minecraft.
        if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        ItemStack stack = context.getItemInHand();
        BlockPos pos = context.getClickedPos();
        if (level.getBlockState(pos).blocksMotion()) pos = pos.relative(context.getClickedFace());
        if (getType(stack).spawn(level, pos, EntitySpawnReason.SPAWN_ITEM_USE) != null && !context.getPlayer().getAbilities().instabuild) {
            stack.shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
