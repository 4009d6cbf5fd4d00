/*
 * Runs a fuel-burning furnace with input slot 0, fuel slot 1 and output slot 2, cooking
 * field_17547, field_17548 or field_17546 recipes tried in that order. tickServer holds all the
 * per-tick logic. It burns down fuelLeft, looks up the recipe, takes new fuel only when a recipe
 * can place its result, advances recipeProgress while burning and crafts when progress reaches the
 * recipe's method_8167 value. The recipe stays cached in cachedRecipe until method_5447 sees slot
 * 0 change, which also clears progress. fuelLeft, fuelDuration and recipeProgress are saved to and
 * loaded from NBT, and the block's field_12548 property is rewritten only when burning starts or
 * stops.
 */
package io.github.solmerex.spacefactory.block.entity;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.screen.BrickFurnaceScreenHandler;

import java.util.Optional;

import net.minecraft.class_1278;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1874;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3956;

import org.jetbrains.annotations.Nullable;

public class BrickFurnaceBlockEntity
        extends InventoryBlockEntity
        implements class_1278 {
    public static final class_3956<? extends class_1874>[] RECIPE_TYPES = new class_3956[]{class_3956.field_17547, class_3956.field_17548, class_3956.field_17546};

    public static final int INVENTORY_SIZE = 3;
    /**
     * The top reaches the input, sides reach the fuel, and the bottom reaches the output and then
     * slot 1, so items left in the fuel slot can be pulled from below; method_5493 blocks usable
     * fuel from leaving that way.
     */
    private static final int[] TOP_SLOTS = new int[]{0};
    private static final int[] BOTTOM_SLOTS = new int[]{2, 1};
    private static final int[] SIDE_SLOTS = new int[]{1};

    /**
     * Ticks of burn left; tickServer lowers it by one each tick while it is above 0.
     */
    protected int fuelLeft;
    /**
     * The full value of the last fuel consumed; unlike fuelLeft it is never counted down.
     */
    protected int fuelDuration;
    /**
     * Ticks spent on the current item; resetCachedRecipe sets it back to 0.
     */
    protected int recipeProgress;

    /**
     * null means nothing is cached; findRecipe stores only present matches, so a failed search is
     * repeated on every tick.
     */
    @Nullable
    protected Optional<? extends class_1874> cachedRecipe;

    public BrickFurnaceBlockEntity(class_2338 pos, class_2680 state) {
        super(SpaceFactory.BlockEntityTypes.BRICK_FURNACE, pos, state);
    }

    @Override
    protected class_2371<class_1799> createSlotsList() {
        return class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);
    }


    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new BrickFurnaceScreenHandler(syncId, this, playerInventory);
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        return switch (slot) {
            // Slot 1 accepts only items class_2609.method_11195 accepts, output slot 2 accepts
            // nothing, and slot 0 accepts anything.
            case 1 -> class_2609.method_11195(stack);
            case 2 -> false;
            default -> true;
        };
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot == 0) {
            class_1799 previous = this.slots.get(slot);
            // The cache survives only if the new stack is not empty and passes both method_7962
            // and method_7975 against the old one; otherwise, including whenever slot 0 is set
            // empty, both the recipe and recipeProgress reset.
            boolean keepRecipe = !stack.method_7960() && stack.method_7962(previous)
                    && class_1799.method_7975(stack, previous);
            if (!keepRecipe) {
                this.resetCachedRecipe();
            }
        }
        this.slots.set(slot, stack);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);

        // Negative stored values are clamped to 0, so a bad tag can't leave the counters below
        // zero.
        this.fuelLeft = Math.max(nbt.method_10568("FuelLeft"), 0);
        this.fuelDuration = Math.max(nbt.method_10568("FuelDuration"), 0);
        this.recipeProgress = Math.max(nbt.method_10550("RecipeProgress"), 0);
    }

    @Override
    public void method_11007(class_2487 tag) {
        super.method_11007(tag);

        // Fuel values are cast to short here, so a fuelValue above 32767 wraps negative and is
        // then clamped to 0 on load.
        tag.method_10575("FuelLeft", (short) this.fuelLeft);
        tag.method_10575("FuelDuration", (short) this.fuelDuration);
        tag.method_10569("RecipeProgress", this.recipeProgress);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        return switch (side) {
            case field_11036 -> TOP_SLOTS;
            case field_11033 -> BOTTOM_SLOTS;
            default -> SIDE_SLOTS;
        };
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 side) {
        return this.method_5437(slot, stack);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 side) {
        // Only a usable fuel in slot 1 is held back from the bottom face; anything else in slot 1,
        // such as a container item consumeFuel put there, can leave that way.
        return side != class_2350.field_11033 || slot != 1 || !class_2609.method_11195(stack);
    }

    protected class_1874 findRecipe(class_1937 world) {
        if (world == null) {
            return null;
        }
        // Searches only while nothing is cached and slot 0 holds an item; the first matching type
        // is kept.
        if (this.cachedRecipe == null && !this.slots.get(0).method_7960()) {
            for (var type : RECIPE_TYPES) {
                var recipe = world.method_8433().method_8132(type, this, world);
                if (recipe.isPresent()) {
                    this.cachedRecipe = recipe;
                    break;
                }
            }
        }
        return this.cachedRecipe == null ? null : this.cachedRecipe.orElse(null);
    }

    protected void resetCachedRecipe() {
        this.cachedRecipe = null;
        this.recipeProgress = 0;
    }

    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, BrickFurnaceBlockEntity be) {
        // Read before anything changes, so the block state is rewritten only on a transition.
        boolean wasBurningLastTick = state.method_11654(class_2741.field_12548);
        // Fuel burns down every tick, whether or not anything is cooking.
        if (be.fuelLeft > 0) {
            be.fuelLeft--;
            be.method_5431();
        }

        var recipe = be.findRecipe(world);
        if (recipe != null && be.canAcceptRecipeOutput(recipe)) {
            // New fuel is taken only once the old burn is over and a recipe can place its result,
            // so nothing is burned while the furnace has nothing it can make.
            if (be.fuelLeft == 0 && be.canConsumeFuel()) {
                be.consumeFuel();
            }
            if (be.fuelLeft > 0) {
                be.recipeProgress++;
                // E.g. with a method_8167 value of 200, the item is crafted on the 200th burning
                // tick and progress restarts at 0.
                if (be.recipeProgress >= recipe.method_8167()) {
                    be.craftRecipe(recipe);
                    be.recipeProgress = 0;
                }
            } else {
                // Without fuel, progress falls back by 2 per tick rather than resetting, e.g. 50
                // becomes 48, and it never goes below 0.
                be.recipeProgress = Math.max(be.recipeProgress - 2, 0);
            }
            be.method_5431();
        } else if (be.recipeProgress > 0) {
            be.recipeProgress = 0;
            be.method_5431();
        }

        boolean burningThisTick = be.fuelLeft > 0;

        if (burningThisTick != wasBurningLastTick) {
            world.method_8501(pos, state.method_11657(class_2741.field_12548, burningThisTick));
        }
    }

    protected boolean canAcceptRecipeOutput(class_1874 recipe) {
        // Slot 2 is the output.
        return this.canFullyAddStack(2, recipe.method_8110());
    }

    protected void craftRecipe(class_1874 recipe) {
        class_1799 input = this.slots.get(0);
        // Written back through method_5447 so slot 0's cache check runs; once the stack is used
        // up, that clears the recipe and progress.
        input.method_7934(1);
        this.method_5447(0, input);

        this.addStack(2, recipe.method_8116(this));
    }

    public boolean canConsumeFuel() {
        return class_2609.method_11195(this.method_5438(1));
    }

    public void consumeFuel() {
        class_1799 fuel = this.method_5438(1);
        // Items missing from the method_11196 map count as 0, so the call then changes nothing.
        int fuelValue = class_2609.method_11196().getOrDefault(fuel.method_7909(), 0);

        if (fuelValue > 0) {
            class_1792 container = fuel.method_7909().method_7858();
            // A method_7858 container replaces the fuel in slot 1 when this was the last item;
            // otherwise it is dropped by method_36992 at this position toward the method_10153 of
            // the block's field_12481 value.
            if (container != null) {
                if (fuel.method_7947() == 1) {
                    this.method_5447(1, new class_1799(container));
                } else {
                    class_2248.method_36992(this.field_11863, this.field_11867, this.method_11010().method_11654(class_2741.field_12481).method_10153(), new class_1799(container));
                }
            }

            fuel.method_7934(1);

            // Both the countdown and its full length restart at the fuel's value.
            this.fuelLeft = fuelValue;
            this.fuelDuration = fuelValue;
            this.method_5431();
        }
    }

    public int getFuelLeft() {
        return this.fuelLeft;
    }

    public int getFuelDuration() {
        return this.fuelDuration;
    }

    public int getRecipeProgress() {
        return this.recipeProgress;
    }

    public int getRecipeDuration() {
        // Returns 0 while nothing is cached.
        return this.cachedRecipe == null || this.cachedRecipe.isEmpty() ? 0 : this.cachedRecipe.get().method_8167();
    }
}
