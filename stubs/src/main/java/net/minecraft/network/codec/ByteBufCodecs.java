// Stand-in for the Minecraft host.
package net.minecraft.network.codec;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public final class ByteBufCodecs {
    /** Variable-length int: 7 bits per byte, high bit set when more follow, at most 5 bytes. */
    public static final StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(
            (buffer, value) -> writeVar(buffer, value & 0xFFFFFFFFL), buffer -> (int) readVar(buffer, 5, "VarInt"));
    /** Variable-length long, at most 10 bytes. */
    public static final StreamCodec<ByteBuf, Long> VAR_LONG =
            StreamCodec.of(ByteBufCodecs::writeVar, buffer -> readVar(buffer, 10, "VarLong"));

    private static void writeVar(ByteBuf buffer, long v) {
        for (; (v & ~0x7FL) != 0; v >>>= 7) buffer.writeByte((int) (v & 0x7F) | 0x80);
        buffer.writeByte((int) v);
    }

    private static long readVar(ByteBuf buffer, int maxBytes, String name) {
        long result = 0;
        for (int i = 0; i < maxBytes; i++) {
            byte b = buffer.readByte();
            result |= (long) (b & 0x7F) << (7 * i);
            if ((b & 0x80) == 0) return result;
        }
        throw new IllegalStateException(name + " too big");
    }

    /** Sends a value as JSON text from {@code codec} with {@link JsonOps}: a var-int byte length, then UTF-8. */
    public static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> codec) {
        // Minecraft's fromCodec writes the value as an NBT tag through NbtOps, so this JSON form
        // differs from it on the wire.
        return StreamCodec.of((buffer, value) -> {
            String json = codec.encodeStart(JsonOps.INSTANCE, value).getOrThrow().toString();
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            VAR_INT.encode(buffer, bytes.length);
            buffer.writeBytes(bytes);
        }, buffer -> {
            int length = VAR_INT.decode(buffer);
            int readable = buffer.readableBytes();
            if (length < 0 || length > readable) {
                throw new IllegalStateException("Bad string length " + length + " (" + readable + " readable)");
            }
            String text = buffer.readCharSequence(length, StandardCharsets.UTF_8).toString();
            try {
                return codec.parse(JsonOps.INSTANCE, JsonParser.parseString(text)).getOrThrow();
            } catch (JsonParseException e) {
                throw new IllegalStateException("Bad JSON: " + e.getMessage(), e);
            }
        });
    }
}
