/*
 * Static pass-throughs for StringJoiner, CompletableFuture and CompletionStage calls,
 * SharedPreferences file deletion and list sorting, so callers reach these library APIs through
 * plain static methods.
 */
package com.walletconnect;

import android.content.Context;

import java.util.ArrayList;
import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.BiFunction;
import kotlin.Unit;

public abstract class AsyncHelpers {
   public static StringJoiner newOneOfJoiner() {
      // Joins items as "(one of: a, b, c)"; with nothing added it yields "(one of: )".
      return new StringJoiner(", ", "(one of: ", ")");
   }

   public static CompletableFuture newFuture() {
      return new CompletableFuture();
   }

   public static void deleteKeyStore(Context context) {
      // Removes the "db_key_store" preferences file; the boolean result of deleteSharedPreferences
      // is not returned.
      context.deleteSharedPreferences("db_key_store");
   }

   public static void deletePrefs(Context context, String name) {
      context.deleteSharedPreferences(name);
   }

   public static void sortList(ArrayList list) {
      // Sorts in place using the shared ListOrder.DEFAULT comparator.
      list.sort(ListOrder.DEFAULT);
   }

   public static void addToJoiner(StringJoiner joiner, String text) {
      joiner.add(text);
   }

   public static void completeWithUnit(CompletableFuture future) {
      // complete has no effect if the future is already done, normally or exceptionally.
      future.complete(Unit.INSTANCE);
   }

   public static void handleFuture(CompletableFuture future, ResultHandler handler) {
      // The stage returned by handle is dropped; the handler still runs once the future completes,
      // with either the result or the exception.
      future.handle(handler);
   }

   public static void completeExceptionally(CompletableFuture future, Throwable error) {
      future.completeExceptionally(error);
   }

   public static void handleFutureWith(CompletableFuture future, BiFunction function) {
      future.handle(function);
   }

   public static void handleStage(CompletionStage stage, ResultHandler handler) {
      stage.handle(handler);
   }

   public static void handleStageWith(CompletionStage stage, BiFunction function) {
      stage.handle(function);
   }
}
