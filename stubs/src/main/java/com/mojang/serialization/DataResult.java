// Stand-in for Mojang's DataFixerUpper (outside library).
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/** Either a value or an error message. */
public final class DataResult<R> {
    private final R value;
    private final Supplier<String> message;
    private DataResult(R value, Supplier<String> message) { this.value = value; this.message = message; }
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public Optional<R> result() { return isSuccess() ? Optional.ofNullable(value) : Optional.empty(); }
    public boolean isSuccess() { return message == null; }
    public boolean isError() { return message != null; }

    /** Reports the error to {@code onError} and returns empty, or returns the value. */
    public Optional<R> resultOrPartial(Consumer<String> onError) {
        // Errors carry no partial value here, so the result is empty; DataFixerUpper may return a
        // partial one.
        if (isError()) onError.accept(message.get());
        return result();
    }

    /** Returns the value, or throws {@link IllegalStateException} with the error message. */
    public R getOrThrow() {
        if (isError()) throw new IllegalStateException(message.get());
        return value;
    }

    public <U> DataResult<U> map(Function<? super R, ? extends U> function) {
        return isSuccess() ? success(function.apply(value)) : error(message);
    }

    public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> function) {
        return isSuccess() ? function.apply(value) : error(message);
    }

    public DataResult<R> mapError(UnaryOperator<String> function) {
        return isSuccess() ? this : error(() -> function.apply(message.get()));
    }
}
