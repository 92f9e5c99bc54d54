/*
 * Loads gun trade offers from data pack JSON files and turns them into merchant offers. The
 * server's reload event registers an instance. Each reload stores the raw files and that
 * instance's registry lookup in static fields and clears any earlier parse. buildOffers decodes
 * every file with GunTrade.CODEC the first time it is called after a reload and caches the sorted
 * result. Before any reload has run it returns an empty offer list.
 */
package com.lorvofen.sian.gun;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.lorvofen.sian.SianMod;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.FileToIdConverter;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.neoforged.neoforge.event.AddServerReloadListenersEvent;

/**
 * 총기 교환 매물 목록을 데이터 팩의 `gun_trade` 폴더 JSON 에서 읽어들인다.
 * 파일은 리로드 때 보관만 하고, 실제 파싱은 {@link #buildOffers()} 에서 처음
 * 필요할 때 한다.
 */
public class GunTradeLoader extends SimpleJsonResourceReloadListener<JsonElement> {

    private static final Identifier ID = Identifier.fromNamespaceAndPath("sian", "gun_trades");
    private static final String DIRECTORY = "gun_trade";

    /**
     * Static, so the most recent reload replaces what every caller sees; trades is null until the
     * next buildOffers call parses.
     */
    private static Map<Identifier, JsonElement> files = Map.of();
    private static HolderLookup.Provider fileRegistries;
    private static List<GunTrade> trades;

    /**
     * The registry lookup from the reload event, copied into fileRegistries in apply so the static
     * parser can resolve item ids.
     */
    private final HolderLookup.Provider registries;

    public GunTradeLoader(HolderLookup.Provider registries) {
        super(ExtraCodecs.JSON, FileToIdConverter.json(DIRECTORY));
        this.registries = registries;
    }

    public static void onAddReloadListeners(AddServerReloadListenersEvent event) {
        event.addListener(ID, new GunTradeLoader(event.getRegistryAccess()));
    }

    @Override
    protected void apply(Map<Identifier, JsonElement> files, ResourceManager resourceManager, ProfilerFiller profiler) {
        // Copies the incoming map so later parsing reads a fixed snapshot of this reload's files.
        GunTradeLoader.files = Map.copyOf(files);
        GunTradeLoader.fileRegistries = registries;
        // Clearing the cache makes the next buildOffers call parse this reload's files instead of
        // returning the old list.
        GunTradeLoader.trades = null; // 지연 파싱 — buildOffers 에서 처음 쓸 때 파싱한다.
        SianMod.LOGGER.info("총기 교환 파일 {}개를 읽었다", files.size());
    }

    private static List<GunTrade> parse() {
        // Registry-aware ops let item ids in the JSON resolve against the registries.
        RegistryOps<JsonElement> ops = fileRegistries.createSerializationContext(JsonOps.INSTANCE);
        List<GunTrade> parsed = new ArrayList<>();
        for (var e : files.entrySet()) {
            // Decode errors are logged with the file id, and a file that yields no result is
            // skipped without stopping the others.
            GunTrade.CODEC.parse(ops, e.getValue()).resultOrPartial(
                    err -> SianMod.LOGGER.error("총기 교환 목록 {} 을(를) 읽지 못했다: {}", e.getKey(), err)
            ).ifPresent(parsed::add);
        }
        // order 순, 같으면 판매 아이템의 레지스트리 키 순으로 정렬한다.
        parsed.sort(Comparator.comparingInt(GunTrade::order)
                .thenComparing(t -> BuiltInRegistries.ITEM.getKey(t.sell().getItem()).toString()));
        SianMod.LOGGER.info("총기 교환 목록 {}개를 만들었다", parsed.size());
        // Returned as an unmodifiable list, so the cached trades cannot be changed through it.
        return List.copyOf(parsed);
    }

    /**
     * 리로드된 데이터로 MerchantOffers 를 만든다. 파싱이 아직 안 된
     * 상태면 여기서 트리거한다.
     */
    public static MerchantOffers buildOffers() {
        if (trades == null) {
            // With no reload yet, an empty list is cached and stays until apply clears it.
            trades = fileRegistries == null ? List.of() : parse();
        }
        MerchantOffers offers = new MerchantOffers();
        for (GunTrade t : trades) {
            // Uses start at 0 with a maximum of Integer.MAX_VALUE, and experience and price
            // multiplier are 0. The offers therefore do not run out in practice and their prices
            // do not scale. A new MerchantOffers is built on every call, so use counts are not
            // shared between callers.
            offers.add(new MerchantOffer(
                    t.buy(), t.buyB(), t.sell(),
                    0, Integer.MAX_VALUE, 0, 0.0f));
        }
        return offers;
    }

    /** @param order 정렬 순서 — 작을수록 앞. */
    public record GunTrade(ItemCost buy, Optional<ItemCost> buyB, ItemStack sell, int order) {
        /**
         * buy and sell are required, buyB may be left out, and a missing order becomes 0, so files
         * without order sort together and are then ordered by the sold item's id.
         */
        public static final Codec<GunTrade> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                ItemCost.CODEC.fieldOf("buy").forGetter(GunTrade::buy),
                ItemCost.CODEC.optionalFieldOf("buyB").forGetter(GunTrade::buyB),
                ItemStack.CODEC.fieldOf("sell").forGetter(GunTrade::sell),
                Codec.INT.optionalFieldOf("order", 0).forGetter(GunTrade::order)
        ).apply(instance, GunTrade::new));
    }
}
