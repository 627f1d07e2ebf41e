/*
 * Makes the copier a block that owns a SatanBlockEntity and is drawn from its block model. The
 * entity's tick runs only through the ticker returned where m_5776_ is false. Using the block on
 * that same side opens the entity's menu for a server player.
 */
package net.zalmerex.block;

import net.zalmerex.block.entity.SatanBlockEntity;
import net.zalmerex.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * The copier. Its SatanBlockEntity does the copying on the server; using the block opens the
 * entity's menu, and the position sent with it lets the client find the same entity.
 */
public class SatanBlock extends BaseEntityBlock {

    public SatanBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed copier gets a new entity, and the tests read it back with m_7702_ at the
        // same position to fill and inspect its slots.
        return new SatanBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // The inherited BaseEntityBlock shape is INVISIBLE, so returning MODEL is what makes the
        // block's model show.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker where m_5776_ holds, so copying and fuel use happen on one side only.
        if (level.m_5776_()) return null;
        // The lambda hands each tick to the entity's own tick with the level, position and state
        // it receives.
        return m_152132_(type, ModBlockEntities.SATAN_BLOCK.get(),
                (tickLevel, pos, tickState, blockEntity) -> blockEntity.tick(tickLevel, pos, tickState));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // Both pattern checks must pass: a player that is not a ServerPlayer, or a missing or
        // different block entity, opens nothing, and the result below is still returned.
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer
                && level.m_7702_(pos) instanceof SatanBlockEntity blockEntity) {
            NetworkHooks.openScreen(serverPlayer, blockEntity, pos);
        }
        // SatanBlockTest expects CONSUME from this on the server side.
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
