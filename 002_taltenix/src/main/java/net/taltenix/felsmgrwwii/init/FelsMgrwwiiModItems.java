/*
 * Registers the mod's items under the "fels_mgrwwii" namespace through a deferred register, and on
 * the client attaches numeric model properties to the belt and magazine items. The item suppliers
 * only run once REGISTRY has been registered on the mod event bus, and each RegistryObject field
 * resolves only after that. During client setup, clientLoad queues work that links each ammunition
 * container item to a status procedure whose result, cast to float, picks the item's model
 * override by property name. The Russian belt procedure is shared by three items: the Russian
 * belt, the second metal belt and the Breda belt.
 */
package net.taltenix.felsmgrwwii.init;

import net.taltenix.felsmgrwwii.block.display.ReloadingTableDisplayItem;
import net.taltenix.felsmgrwwii.item.AustrianBeltItem;
import net.taltenix.felsmgrwwii.item.AustrianBulletItem;
import net.taltenix.felsmgrwwii.item.B303BritishItem;
import net.taltenix.felsmgrwwii.item.BArisakaType92Item;
import net.taltenix.felsmgrwwii.item.BMG50Item;
import net.taltenix.felsmgrwwii.item.BredaBeltItem;
import net.taltenix.felsmgrwwii.item.BredaBulletItem;
import net.taltenix.felsmgrwwii.item.DS39BItem;
import net.taltenix.felsmgrwwii.item.DS39ItemItem;
import net.taltenix.felsmgrwwii.item.DShkBItem;
import net.taltenix.felsmgrwwii.item.DShkItemItem;
import net.taltenix.felsmgrwwii.item.DebugBuilderItem;
import net.taltenix.felsmgrwwii.item.DoubleBarrelItem;
import net.taltenix.felsmgrwwii.item.FiatBItem;
import net.taltenix.felsmgrwwii.item.FiatItemItem;
import net.taltenix.felsmgrwwii.item.GermanBeltItem;
import net.taltenix.felsmgrwwii.item.GermanBulletItem;
import net.taltenix.felsmgrwwii.item.GripandTriggerItem;
import net.taltenix.felsmgrwwii.item.GunInternalComponentsItem;
import net.taltenix.felsmgrwwii.item.HandleItem;
import net.taltenix.felsmgrwwii.item.HardBarrelItem;
import net.taltenix.felsmgrwwii.item.LewisBItem;
import net.taltenix.felsmgrwwii.item.LewisMagItem;
import net.taltenix.felsmgrwwii.item.LewiswItemItem;
import net.taltenix.felsmgrwwii.item.M2BItem;
import net.taltenix.felsmgrwwii.item.M2ItemItem;
import net.taltenix.felsmgrwwii.item.MG34BItem;
import net.taltenix.felsmgrwwii.item.MG34ItemItem;
import net.taltenix.felsmgrwwii.item.MetalBelt2Item;
import net.taltenix.felsmgrwwii.item.MetalBeltItem;
import net.taltenix.felsmgrwwii.item.NotchedBarrelItem;
import net.taltenix.felsmgrwwii.item.R12BItem;
import net.taltenix.felsmgrwwii.item.RussianBeltItem;
import net.taltenix.felsmgrwwii.item.RussianBulletItem;
import net.taltenix.felsmgrwwii.item.ScrewdriverItem;
import net.taltenix.felsmgrwwii.item.SpecializedBarrelItem;
import net.taltenix.felsmgrwwii.item.TripodItem;
import net.taltenix.felsmgrwwii.item.Type100BItem;
import net.taltenix.felsmgrwwii.item.Type100ItemItem;
import net.taltenix.felsmgrwwii.item.Type100MagItem;
import net.taltenix.felsmgrwwii.item.Type92BItem;
import net.taltenix.felsmgrwwii.item.Type92ItemItem;
import net.taltenix.felsmgrwwii.item.Type92MagItem;
import net.taltenix.felsmgrwwii.item.WrenchItem;
import net.taltenix.felsmgrwwii.procedures.ArisakaType92Procedure;
import net.taltenix.felsmgrwwii.procedures.AustrianBeltStatusProcedure;
import net.taltenix.felsmgrwwii.procedures.Belt50BMGProcedure;
import net.taltenix.felsmgrwwii.procedures.GermanBeltStatusProcedure;
import net.taltenix.felsmgrwwii.procedures.RussianBeltStatusProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The client dist limits only the event subscription: clientLoad is wired on the client, while the
 * static item fields still initialise wherever the class is loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)

public class FelsMgrwwiiModItems {
	/**
	 * register only stores a supplier; the item objects are built when Forge fires the item
	 * registry event, and calling get() on any field before then fails.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "fels_mgrwwii");
	/**
	 * Names must be unique within the namespace; registering the same name twice makes
	 * DeferredRegister throw.
	 */
	public static final RegistryObject<Item> DEBUG_BUILDER = REGISTRY.register("debug_builder", () -> new DebugBuilderItem());
	public static final RegistryObject<Item> GERMAN_BELT = REGISTRY.register("german_belt", () -> new GermanBeltItem());
	public static final RegistryObject<Item> GERMAN_BULLET = REGISTRY.register("german_bullet", () -> new GermanBulletItem());
	public static final RegistryObject<Item> RUSSIAN_BELT = REGISTRY.register("russian_belt", () -> new RussianBeltItem());
	public static final RegistryObject<Item> RUSSIAN_BULLET = REGISTRY.register("russian_bullet", () -> new RussianBulletItem());
	public static final RegistryObject<Item> AUSTRIAN_BELT = REGISTRY.register("austrian_belt", () -> new AustrianBeltItem());
	public static final RegistryObject<Item> AUSTRIAN_BULLET = REGISTRY.register("austrian_bullet", () -> new AustrianBulletItem());
	public static final RegistryObject<Item> WRENCH = REGISTRY.register("wrench", () -> new WrenchItem());
	/**
	 * Takes its name from the reloading table block's registry id, so block and item share one id;
	 * getId() is known before registration, and the supplier's get() on the block works because
	 * blocks are registered before items.
	 */
	public static final RegistryObject<Item> RELOADING_TABLE = REGISTRY.register(FelsMgrwwiiModBlocks.RELOADING_TABLE.getId().m_135815_(),
			() -> new ReloadingTableDisplayItem(FelsMgrwwiiModBlocks.RELOADING_TABLE.get(), new Item.Properties()));
	public static final RegistryObject<Item> SCREWDRIVER = REGISTRY.register("screwdriver", () -> new ScrewdriverItem());
	public static final RegistryObject<Item> METAL_BELT = REGISTRY.register("metal_belt", () -> new MetalBeltItem());
	public static final RegistryObject<Item> BMG_50 = REGISTRY.register("bmg_50", () -> new BMG50Item());
	public static final RegistryObject<Item> METAL_BELT_2 = REGISTRY.register("metal_belt_2", () -> new MetalBelt2Item());
	public static final RegistryObject<Item> R_12_B = REGISTRY.register("r_12_b", () -> new R12BItem());
	public static final RegistryObject<Item> TYPE_92_MAG = REGISTRY.register("type_92_mag", () -> new Type92MagItem());
	public static final RegistryObject<Item> B_ARISAKA_TYPE_92 = REGISTRY.register("b_arisaka_type_92", () -> new BArisakaType92Item());
	public static final RegistryObject<Item> B_303_BRITISH = REGISTRY.register("b_303_british", () -> new B303BritishItem());
	public static final RegistryObject<Item> LEWIS_MAG = REGISTRY.register("lewis_mag", () -> new LewisMagItem());
	public static final RegistryObject<Item> BREDA_BULLET = REGISTRY.register("breda_bullet", () -> new BredaBulletItem());
	public static final RegistryObject<Item> BREDA_BELT = REGISTRY.register("breda_belt", () -> new BredaBeltItem());
	public static final RegistryObject<Item> TYPE_100_MAG = REGISTRY.register("type_100_mag", () -> new Type100MagItem());
	public static final RegistryObject<Item> HARD_BARREL = REGISTRY.register("hard_barrel", () -> new HardBarrelItem());
	public static final RegistryObject<Item> GUN_INTERNAL_COMPONENTS = REGISTRY.register("gun_internal_components", () -> new GunInternalComponentsItem());
	public static final RegistryObject<Item> HANDLE = REGISTRY.register("handle", () -> new HandleItem());
	public static final RegistryObject<Item> M_2_ITEM = REGISTRY.register("m_2_item", () -> new M2ItemItem());
	public static final RegistryObject<Item> NOTCHED_BARREL = REGISTRY.register("notched_barrel", () -> new NotchedBarrelItem());
	public static final RegistryObject<Item> D_SHK_ITEM = REGISTRY.register("d_shk_item", () -> new DShkItemItem());
	public static final RegistryObject<Item> TYPE_92_ITEM = REGISTRY.register("type_92_item", () -> new Type92ItemItem());
	public static final RegistryObject<Item> SPECIALIZED_BARREL = REGISTRY.register("specialized_barrel", () -> new SpecializedBarrelItem());
	public static final RegistryObject<Item> GRIPAND_TRIGGER = REGISTRY.register("gripand_trigger", () -> new GripandTriggerItem());
	public static final RegistryObject<Item> LEWISW_ITEM = REGISTRY.register("lewisw_item", () -> new LewiswItemItem());
	public static final RegistryObject<Item> MG_34_ITEM = REGISTRY.register("mg_34_item", () -> new MG34ItemItem());
	public static final RegistryObject<Item> FIAT_ITEM = REGISTRY.register("fiat_item", () -> new FiatItemItem());
	public static final RegistryObject<Item> DS_39_ITEM = REGISTRY.register("ds_39_item", () -> new DS39ItemItem());
	public static final RegistryObject<Item> TYPE_100_ITEM = REGISTRY.register("type_100_item", () -> new Type100ItemItem());
	public static final RegistryObject<Item> DOUBLE_BARREL = REGISTRY.register("double_barrel", () -> new DoubleBarrelItem());
	public static final RegistryObject<Item> TRIPOD = REGISTRY.register("tripod", () -> new TripodItem());
	public static final RegistryObject<Item> M_2_B = REGISTRY.register("m_2_b", () -> new M2BItem());
	public static final RegistryObject<Item> D_SHK_B = REGISTRY.register("d_shk_b", () -> new DShkBItem());
	public static final RegistryObject<Item> LEWIS_B = REGISTRY.register("lewis_b", () -> new LewisBItem());
	public static final RegistryObject<Item> FIAT_B = REGISTRY.register("fiat_b", () -> new FiatBItem());
	public static final RegistryObject<Item> MG_34_B = REGISTRY.register("mg_34_b", () -> new MG34BItem());
	public static final RegistryObject<Item> DS_39_B = REGISTRY.register("ds_39_b", () -> new DS39BItem());
	public static final RegistryObject<Item> TYPE_92_B = REGISTRY.register("type_92_b", () -> new Type92BItem());
	public static final RegistryObject<Item> TYPE_100_B = REGISTRY.register("type_100_b", () -> new Type100BItem());
	/**
	 * The spawn egg receives the entity RegistryObject itself rather than its value, so it can be
	 * built before the entity type is resolved; -1 is passed for both egg colours.
	 */
	public static final RegistryObject<Item> TRACER_EFFECT_SPAWN_EGG = REGISTRY.register("tracer_effect_spawn_egg",
			() -> new ForgeSpawnEggItem(FelsMgrwwiiModEntities.TRACER_EFFECT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> TRACER_EFFECT_2_SPAWN_EGG = REGISTRY.register("tracer_effect_2_spawn_egg",
			() -> new ForgeSpawnEggItem(FelsMgrwwiiModEntities.TRACER_EFFECT_2, -1, -1, new Item.Properties()));

	/**
	 * Runs once, when Forge fires the client setup event.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run in parallel, so the property registrations are queued to
		// run on the main thread, since ItemProperties is not safe to fill concurrently.
		event.enqueueWork(() -> {
			// Only the stack is read; the level, holder entity and final int are ignored, so the
			// model depends on stack data alone. The property name must match the predicate key in
			// the item's model file. For example, a status of 2 becomes 2.0f and selects the
			// override whose threshold it reaches.
			ItemProperties.register(GERMAN_BELT.get(), new ResourceLocation("fels_mgrwwii:german_belt_a"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) GermanBeltStatusProcedure.execute(itemStackToRender);
			});
			ItemProperties.register(RUSSIAN_BELT.get(), new ResourceLocation("fels_mgrwwii:russian_belt_a"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) RussianBeltStatusProcedure.execute(itemStackToRender);
			});
			ItemProperties.register(AUSTRIAN_BELT.get(), new ResourceLocation("fels_mgrwwii:austrian_belt_a"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) AustrianBeltStatusProcedure.execute(itemStackToRender);
			});
			// The first metal belt is the only item driven by Belt50BMGProcedure.
			ItemProperties.register(METAL_BELT.get(), new ResourceLocation("fels_mgrwwii:metal_belt_a"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) Belt50BMGProcedure.execute(itemStackToRender);
			});
			// Reuses the Russian belt procedure, so this belt's model reads the same stack data;
			// changing that procedure changes the models of three items at once.
			ItemProperties.register(METAL_BELT_2.get(), new ResourceLocation("fels_mgrwwii:metal_belt_2_a"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) RussianBeltStatusProcedure.execute(itemStackToRender);
			});
			// This property ends in "_count" rather than "_a", so the magazine's model overrides
			// must use that key.
			ItemProperties.register(TYPE_92_MAG.get(), new ResourceLocation("fels_mgrwwii:type_92_mag_count"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) ArisakaType92Procedure.execute(itemStackToRender);
			});
			// The Breda belt is also driven by the Russian belt procedure, the third item sharing
			// it.
			ItemProperties.register(BREDA_BELT.get(), new ResourceLocation("fels_mgrwwii:breda_belt_a"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				return (float) RussianBeltStatusProcedure.execute(itemStackToRender);
			});
		});
	}
}
