package com.lorvofen.sian.gun;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

/**
 * 총기 한 종류의 게임플레이 스탯(데미지/연사속도/탄창/반동/퍼짐/사운드).
 */
public record GunSpec(
        /** 기본 데미지. */
        float damage,
        /** 최대 사거리. */
        double range,
        /** 탄창 크기(최대 총알). */
        int magazineSize,
        /** 발사 사이 최소 간격. */
        int fireDelay,
        /** 재장전 시간 (게임틱). */
        int reloadTime,
        /** 발사 반동. */
        float recoil,
        /** 기본(비조준) 퍼짐. */
        float spread,
        /** 조준 중 퍼짐. */
        float aimSpread,
        /** 조준 시 줌 배율. */
        float aimZoom,
        /** 한 번 발사할 때의 펠릿 개수. */
        int pellets,
        /** 사용 탄종. */
        AmmoType ammo,
        /**
         * 이 총이 받쳐주는 사격모드 목록. 비어있지 않아야 하며, {@link #defaultFireMode()}
         * 는 이 목록의 첫 번째 원소를 따른다.
         */
        List<FireMode> fireModes,
        /** 발사음. */
        Supplier<SoundEvent> fireSound)
{
    public GunSpec {
        // An empty list is rejected because defaultFireMode reads element 0.
        if (fireModes.isEmpty()) {
            throw new IllegalArgumentException("총은 사격 모드가 최소 하나는 있어야 한다");
        }
        // Takes an immutable copy, so later changes to the caller's list cannot reach the spec.
        fireModes = List.copyOf(fireModes);
    }

    public FireMode defaultFireMode() {
        return fireModes.get(0);
    }

    /**
     * 주어진 현재 모드 다음 모드(목록 끝이면 첫 번째로 순환). 목록의 모드가 하나뿐이면 그대로 자기 자신.
     * 현재 모드가 목록에 없으면 기본 모드.
     */
    public FireMode nextFireMode(FireMode current) {
        int idx = fireModes.indexOf(current);
        if (idx < 0) {
            return defaultFireMode();
        }
        // Wraps around. For example, with three modes, index 2 goes back to 0.
        return fireModes.get((idx + 1) % fireModes.size());
    }

    /** 지금 조준 중인지에 따라 적용할 퍼짐. */
    public float spreadFor(boolean aiming) {
        return aiming ? aimSpread : spread;
    }
}
