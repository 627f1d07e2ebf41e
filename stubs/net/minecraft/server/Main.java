// Stand-in, see README.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Comparator;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The console: loads the mod whose class is the first argument, then reads a command a line and
 * acts on one server level as the game and a player would, printing what changed.
 */
public final class Main {
    private static final ServerLevel level = new ServerLevel(0);
    private static final ServerPlayer player = new ServerPlayer(level);

    /**
     * Unlike the game's Main, which starts a dedicated server, this reads commands from standard
     * input. args[0] must name a loadable mod class, or main throws before reading any line.
     */
    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext context = FMLJavaModLoadingContext.load(Class.forName(args[0]));
        for (ForgeRegistry<?> registry : ForgeRegistries.ORDER) {
            registry.getEntries().keySet().stream().filter(id -> !id.namespace().equals("minecraft"))
                    .forEach(id -> say("registered " + registry.name + " " + id));
        }
        context.tabContents.forEach((tab, items) -> say("tab " + tab.location() + ": " + items));
        BlockRenderLayerMap.INSTANCE.layers.forEach((block, layer) -> say("render layer " + block + ": " + layer));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#")) continue;
            say("> " + line);
            // An error in one command is printed and the loop goes on. A line with too few words
            // fails on a[n] with ArrayIndexOutOfBoundsException and is reported as missing
            // arguments.
            try {
                run(line.trim().split("\\s+"));
            } catch (ArrayIndexOutOfBoundsException e) {
                say("error: missing arguments");
            } catch (RuntimeException e) {
                say("error: " + e.getMessage());
            }
            // The level gathers events while a command runs. Printing them and then clearing them
            // after each line keeps one command's output apart from the next.
            level.events.forEach(event -> say("  " + event));
            level.events.clear();
        }
    }

    private static void run(String[] a) throws Exception {
        switch (a[0]) {
            case "setblock" -> level.m_7731_(pos(a), id(ForgeRegistries.BLOCKS, a[4]).m_49966_(), Block.UPDATE_ALL);
            case "place" -> {
                if (!(id(ForgeRegistries.ITEMS, a[4]) instanceof BlockItem item)) throw new IllegalArgumentException(a[4] + " is no block item");
                say(item.place(level, pos(a)) ? "placed" : "cannot be placed there");
            }
            case "bonemeal" -> say(BoneMealItem.growCrop(level, pos(a)) ? "bone meal used" : "no bone meal target");
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) level.tick();
            }
            case "light" -> level.light = Integer.parseInt(a[1]);
            case "dimension" -> {
                if (!a[1].matches("overworld|nether")) throw new IllegalArgumentException("no dimension " + a[1]);
                level.dimensionType = new DimensionType(a[1].equals("nether"));
            }
            case "use" -> {
                BlockPos pos = pos(a);
                BlockState state = level.m_8055_(pos);
                say("use: " + state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null));
                if (player.screen != null) say("screen " + player.screen.getClass().getSimpleName() + ": " + player.screen.getTitle());
                printSlots();
            }
            case "put" -> {
                Slot slot = menu().f_38839_.get(Integer.parseInt(a[1]));
                ItemStack stack = new ItemStack(id(ForgeRegistries.ITEMS, a[2]), Integer.parseInt(a[3]));
                if (!slot.m_5857_(stack)) throw new IllegalArgumentException("slot " + a[1] + " does not take " + stack);
                slot.m_5852_(stack);
                printSlots();
            }
            case "shift" -> {
                say("moved: " + menu().m_7648_(player, Integer.parseInt(a[1])));
                printSlots();
            }
            case "menu" -> {
                menu().broadcastChanges(player.screen.getMenu());
                printSlots();
                say("data " + menu().dataValues());
                GuiGraphics graphics = new GuiGraphics();
                player.screen.m_88315_(graphics, 0, 0, 0);
                graphics.drawn.forEach(drawn -> say("draw " + drawn));
            }
            case "close" -> {
                menu();
                player.closeContainer();
            }
            case "blocks" -> level.blocks.entrySet().stream()
                    .sorted(Map.Entry.comparingByKey(Comparator.comparingLong(BlockPos::m_121878_)))
                    .forEach(e -> say(e.getKey() + " " + e.getValue()));
            case "feature" -> say("placed: " + level.placeFeature(new ResourceLocation("copying_tree", "copying_tree"), pos(a)));
            case "reload" -> say("saved " + level.reloadBlockEntity(pos(a)));
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    private static void say(Object text) {
        System.out.println(text);
    }

    private static BlockPos pos(String[] a) {
        return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }

    private static <T> T id(ForgeRegistry<T> registry, String id) {
        T value = registry.getValue(ResourceLocation.parse(id));
        if (value == null) throw new IllegalArgumentException("unknown " + registry.name + " " + id);
        return value;
    }

    private static AbstractContainerMenu menu() {
        if (player.f_36096_ == null) throw new IllegalStateException("no open menu");
        return player.f_36096_;
    }

    private static void printSlots() {
        for (Slot slot : menu().f_38839_) {
            if (slot.m_6657_()) say("  slot " + slot.index + ": " + slot.m_7993_());
        }
    }
}
