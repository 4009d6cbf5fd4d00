/*
 * Advancement criterion fired from code with a player and a stack. A condition passes when it has
 * no item ingredient or when its ingredient matches the stack. Conditions are read from JSON, and
 * the optional "item" is parsed by class_1856.method_8102.
 */
package io.github.solmerex.spacefactory.criterion;

import com.google.gson.JsonObject;

import io.github.solmerex.spacefactory.SpaceFactory;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

public class AssembleItemCriterion extends class_4558<AssembleItemCriterion.Conditions> {
    public static final class_2960 ID = SpaceFactory.id("assemble_item");

    @Override
    public class_2960 method_794() {
        return ID;
    }

    @Override
    protected Conditions method_27854(JsonObject obj, class_2048.class_5258 playerPredicate, class_5257 predicateDeserializer) {
        return new Conditions(playerPredicate, obj.has("item") ? class_1856.method_8102(obj.get("item")) : null);
    }

    public void trigger(class_3222 player, class_1799 stack) {
        // Each of the player's conditions for this criterion is tested against the same stack.
        this.method_22510(player, conditions -> conditions.item == null || conditions.item.test(stack));
    }

    public static class Conditions extends class_195 {
        // null when any item fires it
        @Nullable
        protected final class_1856 item;

        public Conditions(class_2048.class_5258 player, @Nullable class_1856 item) {
            super(ID, player);
            this.item = item;
        }
    }
}
