/*
 * Declares the mod's eighteen entity types in a single deferred register under the "fels_mgrwwii"
 * namespace and hooks them into two mod-lifecycle events. Each static field runs an
 * EntityType.Builder chain when the class is initialized, and register() wraps the finished
 * builder in a supplier, so the EntityType is only created when the registry calls that supplier.
 * After registration, init() runs each entity class's static init() on the common-setup work
 * queue, and registerAttributes() gives each type its attribute set by reading the filled
 * RegistryObjects. The field declarations, the init() calls and the put calls all list the types
 * in the same order.
 */
package net.taltenix.felsmgrwwii.init;

import net.taltenix.felsmgrwwii.entity.DS39Entity;
import net.taltenix.felsmgrwwii.entity.DS39SeatEntity;
import net.taltenix.felsmgrwwii.entity.DShkEntity;
import net.taltenix.felsmgrwwii.entity.DShkSeatEntity;
import net.taltenix.felsmgrwwii.entity.FiatRevelliEntity;
import net.taltenix.felsmgrwwii.entity.FiatSeatEntity;
import net.taltenix.felsmgrwwii.entity.LewisGunEntity;
import net.taltenix.felsmgrwwii.entity.LewisSeatEntity;
import net.taltenix.felsmgrwwii.entity.M2BrowningEntity;
import net.taltenix.felsmgrwwii.entity.M2SeatEntity;
import net.taltenix.felsmgrwwii.entity.MG34Entity;
import net.taltenix.felsmgrwwii.entity.MG34SeatEntity;
import net.taltenix.felsmgrwwii.entity.TracerEffect2Entity;
import net.taltenix.felsmgrwwii.entity.TracerEffectEntity;
import net.taltenix.felsmgrwwii.entity.Type100Entity;
import net.taltenix.felsmgrwwii.entity.Type92Entity;
import net.taltenix.felsmgrwwii.entity.Type92SeatEntity;
import net.taltenix.felsmgrwwii.entity.Typee100SeatEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * FMLCommonSetupEvent and EntityAttributeCreationEvent are posted on the mod event bus, so both
 * handlers need bus = MOD; on the game bus they would never be called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FelsMgrwwiiModEntities {
    /**
     * Static fields are initialized in declaration order, so REGISTRY must stay above the entity
     * fields: register() reads it while those fields are being set, and declared later it would
     * still be null at that point.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "fels_mgrwwii");
    /**
     * Every entry uses the same MONSTER category, turns on velocity updates, uses tracking range
     * 64, sends updates every 3 ticks and calls m_20719_(). The entries differ only in name, class
     * and the two floats given to m_20699_.
     */
    public static final RegistryObject<EntityType<M2BrowningEntity>> M_2_BROWNING = register(
            "m_2_browning",
            EntityType.Builder.<M2BrowningEntity>m_20704_(M2BrowningEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(M2BrowningEntity::new)
                    .m_20719_()

                    .m_20699_(0.6f, 0.6f));
    /**
     * Seat entries pass 0.8f or 0.7f as the second float to m_20699_, where the gun entries mostly
     * pass 0.6f.
     */
    public static final RegistryObject<EntityType<M2SeatEntity>> M_2_SEAT = register("m_2_seat",
            EntityType.Builder.<M2SeatEntity>m_20704_(M2SeatEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(M2SeatEntity::new)
                    .m_20719_()

                    .m_20699_(0.6f, 0.8f));
    public static final RegistryObject<EntityType<DShkEntity>> D_SHK = register("d_shk",
            EntityType.Builder.<DShkEntity>m_20704_(DShkEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DShkEntity::new)
                    .m_20719_()
                    .m_20699_(0.6f, 0.6f));
    public static final RegistryObject<EntityType<DShkSeatEntity>> D_SHK_SEAT = register("d_shk_seat",
            EntityType.Builder.<DShkSeatEntity>m_20704_(DShkSeatEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DShkSeatEntity::new)
                    .m_20719_()

                    .m_20699_(0.6f, 0.8f));
    public static final RegistryObject<EntityType<Type92Entity>> TYPE_92 = register("type_92",
            EntityType.Builder.<Type92Entity>m_20704_(Type92Entity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Type92Entity::new)
                    .m_20719_()
                    .m_20699_(0.6f, 0.6f));
    public static final RegistryObject<EntityType<Type92SeatEntity>> TYPE_92_SEAT = register("type_92_seat",
            EntityType.Builder.<Type92SeatEntity>m_20704_(Type92SeatEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Type92SeatEntity::new)
                    .m_20719_()

                    .m_20699_(0.6f, 0.8f));
    public static final RegistryObject<EntityType<LewisGunEntity>> LEWIS_GUN = register("lewis_gun",
            EntityType.Builder.<LewisGunEntity>m_20704_(LewisGunEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LewisGunEntity::new)
                    .m_20719_()
                    .m_20699_(0.6f, 0.6f));
    public static final RegistryObject<EntityType<LewisSeatEntity>> LEWIS_SEAT = register("lewis_seat",
            EntityType.Builder.<LewisSeatEntity>m_20704_(LewisSeatEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LewisSeatEntity::new)
                    .m_20719_()

                    .m_20699_(0.6f, 0.7f));
    /**
     * DS_39 is the only gun entry whose second float is 0.5f rather than 0.6f.
     */
    public static final RegistryObject<EntityType<DS39Entity>> DS_39 = register("ds_39",
            EntityType.Builder.<DS39Entity>m_20704_(DS39Entity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DS39Entity::new)
                    .m_20719_()

                    .m_20699_(0.6f, 0.5f));
    public static final RegistryObject<EntityType<DS39SeatEntity>> DS_39_SEAT = register("ds_39_seat",
            EntityType.Builder.<DS39SeatEntity>m_20704_(DS39SeatEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DS39SeatEntity::new)
                    .m_20719_()

                    .m_20699_(0.6f, 0.7f));
    public static final RegistryObject<EntityType<FiatRevelliEntity>> FIAT_REVELLI = register("fiat_revelli",
            EntityType.Builder.<FiatRevelliEntity>m_20704_(FiatRevelliEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FiatRevelliEntity::new)
                    .m_20719_()
                    .m_20699_(0.6f, 0.6f));
    public static final RegistryObject<EntityType<FiatSeatEntity>> FIAT_SEAT = register("fiat_seat",
            EntityType.Builder.<FiatSeatEntity>m_20704_(FiatSeatEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FiatSeatEntity::new)
                    .m_20719_()

                    .m_20699_(0.6f, 0.7f));
    public static final RegistryObject<EntityType<MG34Entity>> MG_34 = register("mg_34",
            EntityType.Builder.<MG34Entity>m_20704_(MG34Entity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MG34Entity::new)
                    .m_20719_()
                    .m_20699_(0.6f, 0.6f));
    public static final RegistryObject<EntityType<MG34SeatEntity>> MG_34_SEAT = register("mg_34_seat",
            EntityType.Builder.<MG34SeatEntity>m_20704_(MG34SeatEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MG34SeatEntity::new)
                    .m_20719_()

                    .m_20699_(0.6f, 0.7f));
    public static final RegistryObject<EntityType<Type100Entity>> TYPE_100 = register("type_100",
            EntityType.Builder.<Type100Entity>m_20704_(Type100Entity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Type100Entity::new)
                    .m_20719_()
                    .m_20699_(0.6f, 0.6f));
    public static final RegistryObject<EntityType<Typee100SeatEntity>> TYPE_100_SEAT = register("type_100_seat",
            EntityType.Builder.<Typee100SeatEntity>m_20704_(Typee100SeatEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Typee100SeatEntity::new)
                    .m_20719_()

                    .m_20699_(0.6f, 0.7f));
    /**
     * The two tracer entries pass 0.3f for both floats, smaller than every gun and seat entry.
     */
    public static final RegistryObject<EntityType<TracerEffectEntity>> TRACER_EFFECT = register("tracer_effect",
            EntityType.Builder.<TracerEffectEntity>m_20704_(TracerEffectEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TracerEffectEntity::new)
                    .m_20719_()

                    .m_20699_(0.3f, 0.3f));
    public static final RegistryObject<EntityType<TracerEffect2Entity>> TRACER_EFFECT_2 = register("tracer_effect_2",
            EntityType.Builder.<TracerEffect2Entity>m_20704_(TracerEffect2Entity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TracerEffect2Entity::new)
                    .m_20719_()

                    .m_20699_(0.3f, 0.3f));

    /**
     * The builder is created right away, but the lambda defers m_20712_ until the registry runs
     * it, and the same registryname string is both the registry key and the argument to m_20712_.
     * DeferredRegister rejects a name that has already been registered, so each name may appear
     * only once.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    /**
     * Common setup runs after registration, so the entity classes can be initialized once their
     * types exist.
     */
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // Mod setup handlers can run in parallel across mods; enqueueWork defers the lambda to the
        // main thread so the init() calls inside it run one after another, in the order listed.
        event.enqueueWork(() -> {
            // Start of entities init
            M2BrowningEntity.init();
            M2SeatEntity.init();
            DShkEntity.init();
            DShkSeatEntity.init();
            Type92Entity.init();
            Type92SeatEntity.init();
            LewisGunEntity.init();
            LewisSeatEntity.init();
            DS39Entity.init();
            DS39SeatEntity.init();
            FiatRevelliEntity.init();
            FiatSeatEntity.init();
            MG34Entity.init();
            MG34SeatEntity.init();
            Type100Entity.init();
            Typee100SeatEntity.init();
            TracerEffectEntity.init();
            TracerEffect2Entity.init();
            // End of entities init
        });
    }

    /**
     * RegistryObject.get() only returns a value once registration has filled it, which is why the
     * types are read here and not while the fields are being set.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Start of entities attribute creation
        event.put(M_2_BROWNING.get(), M2BrowningEntity.createAttributes().m_22265_());
        event.put(M_2_SEAT.get(), M2SeatEntity.createAttributes().m_22265_());
        event.put(D_SHK.get(), DShkEntity.createAttributes().m_22265_());
        event.put(D_SHK_SEAT.get(), DShkSeatEntity.createAttributes().m_22265_());
        event.put(TYPE_92.get(), Type92Entity.createAttributes().m_22265_());
        event.put(TYPE_92_SEAT.get(), Type92SeatEntity.createAttributes().m_22265_());
        event.put(LEWIS_GUN.get(), LewisGunEntity.createAttributes().m_22265_());
        event.put(LEWIS_SEAT.get(), LewisSeatEntity.createAttributes().m_22265_());
        event.put(DS_39.get(), DS39Entity.createAttributes().m_22265_());
        event.put(DS_39_SEAT.get(), DS39SeatEntity.createAttributes().m_22265_());
        event.put(FIAT_REVELLI.get(), FiatRevelliEntity.createAttributes().m_22265_());
        event.put(FIAT_SEAT.get(), FiatSeatEntity.createAttributes().m_22265_());
        event.put(MG_34.get(), MG34Entity.createAttributes().m_22265_());
        event.put(MG_34_SEAT.get(), MG34SeatEntity.createAttributes().m_22265_());
        event.put(TYPE_100.get(), Type100Entity.createAttributes().m_22265_());
        // The field is named TYPE_100_SEAT but its class is Typee100SeatEntity; each pair must
        // match the field's generic type, as it does on every line here.
        event.put(TYPE_100_SEAT.get(), Typee100SeatEntity.createAttributes().m_22265_());
        event.put(TRACER_EFFECT.get(), TracerEffectEntity.createAttributes().m_22265_());
        event.put(TRACER_EFFECT_2.get(), TracerEffect2Entity.createAttributes().m_22265_());
        // End of entities attribute creation
    }

}
