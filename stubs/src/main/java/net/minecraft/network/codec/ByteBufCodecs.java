// Stand-in for the Minecraft host: basic stream codecs over Netty buffers.
package net.minecraft.network.codec;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

/** Common {@link StreamCodec}s for {@link ByteBuf}. */
public final class ByteBufCodecs {
    /** Variable-length int: 7 bits per byte, high bit set when more follow, at most 5 bytes. */
    public static final StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of((buffer, value) -> {
        int v = value;
        while ((v & ~0x7F) != 0) {
            buffer.writeByte((v & 0x7F) | 0x80);
            v >>>= 7;
        }
        buffer.writeByte(v);
    }, buffer -> {
        int result = 0;
        for (int i = 0; i < 5; i++) {
            byte b = buffer.readByte();
            result |= (b & 0x7F) << (7 * i);
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalStateException("VarInt too big");
    });

    /** Variable-length long, at most 10 bytes. */
    public static final StreamCodec<ByteBuf, Long> VAR_LONG = StreamCodec.of((buffer, value) -> {
        long v = value;
        while ((v & ~0x7FL) != 0) {
            buffer.writeByte((int) (v & 0x7F) | 0x80);
            v >>>= 7;
        }
        buffer.writeByte((int) v);
    }, buffer -> {
        long result = 0;
        for (int i = 0; i < 10; i++) {
            byte b = buffer.readByte();
            result |= (long) (b & 0x7F) << (7 * i);
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalStateException("VarLong too big");
    });

    /** A var-int byte length followed by UTF-8 bytes. */
    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buffer, value) -> {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        VAR_INT.encode(buffer, bytes.length);
        buffer.writeBytes(bytes);
    }, buffer -> {
        int length = VAR_INT.decode(buffer);
        if (length < 0 || length > buffer.readableBytes()) {
            throw new IllegalStateException("Bad string length " + length + " (" + buffer.readableBytes() + " readable)");
        }
        byte[] bytes = new byte[length];
        buffer.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    });

    private ByteBufCodecs() {
    }

    /** Sends a value as the JSON text produced by {@code codec} with {@link JsonOps}. */
    public static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> codec) {
        return StreamCodec.of((buffer, value) -> {
            JsonElement json = codec.encodeStart(JsonOps.INSTANCE, value).getOrThrow();
            STRING_UTF8.encode(buffer, json.toString());
        }, buffer -> {
            JsonElement json;
            try {
                json = JsonParser.parseString(STRING_UTF8.decode(buffer));
            } catch (JsonParseException e) {
                throw new IllegalStateException("Bad JSON: " + e.getMessage(), e);
            }
            return codec.parse(JsonOps.INSTANCE, json).getOrThrow();
        });
    }
}
