/*
 * Serves two roles in one class: as an a_2 it hands a registry 200 pairs, each a class literal and
 * an encoder's INSTANCE field, and as an f_2 its apply_2 casts its input to byte[]. The int mode
 * tells instances apart but does not change what apply_2 returns, because its one case and its
 * default branch do the same cast. A shared mode-0 instance is made on demand by initDefault under
 * the class lock, while identityTransform, mode 1, exists as soon as the class is initialized.
 * configure keeps no state of its own; it only reads each INSTANCE field and passes the pair on.
 */
package app.encoders;

import encoderconfig.a_2;
import encoderconfig.b_2;
import transformers.f_2;

/**
 * Instances carry no field but mode, and configure never reads mode, so two instances with the
 * same mode behave identically in both methods.
 */
public final class EncoderRegistrar implements a_2, f_2 {
    /**
     * Holds null until initDefault has run, so any caller reading this field directly must call
     * initDefault first or cope with null.
     */
    public static EncoderRegistrar defaultInstance = null;
    /**
     * Built during class initialization with mode 1, so it exists before any initDefault call; its
     * apply_2 returns the very reference it receives once cast, so a byte[4] passed in comes back
     * as that same array.
     */
    public static final EncoderRegistrar identityTransform = new EncoderRegistrar(1);
    /**
     * Only apply_2 reads this, and there value 2 and every other value take identical paths; 0
     * marks the instance made by initDefault and 1 marks identityTransform.
     */
    public final int mode;

    /**
     * Any int is accepted without a range check; an unknown value such as 7 falls to the default
     * branch of apply_2 and gives the same result as 2.
     */
    public EncoderRegistrar(int mode) {
        this.mode = mode;
    }

    /**
     * The static synchronized modifier already locks EncoderRegistrar.class, and the inner block
     * takes that same monitor again, which Java allows because monitors are reentrant. The null
     * check and the assignment therefore happen under one lock, so two threads calling this at
     * once for the first time still create only one mode-0 instance.
     */
    public static synchronized void initDefault() {
        synchronized (EncoderRegistrar.class) {
            // Repeat calls find the field already set and return without replacing it, so the
            // first instance created stays in the field.
            if (defaultInstance == null) {
                defaultInstance = new EncoderRegistrar(0);
            }
        }
    }

    /**
     * Casts obj to byte[] and returns that same reference without copying. A null obj passes the
     * cast and comes back as null; a String or any other non-byte[] object throws
     * ClassCastException. Mode 0, 1, 2 or any other value gives the identical result, so changing
     * mode has no effect on this method.
     */
    @Override // transformers.f_2
    public Object apply_2(Object obj) {
        switch (this.mode) {
            // Case 2 returns exactly what the default branch returns; for example, an instance
            // with mode 2 and one with mode 0 given the same array both return that array.
            case 2:
                return (byte[]) obj;
            default:
                return (byte[]) obj;
        }
    }

    /**
     * Each line makes one call with a class literal and the INSTANCE field of its encoder type;
     * nothing is read back from the registry, and no call depends on an earlier one in this
     * method. Reading an INSTANCE field that is not a compile-time constant forces its class to
     * initialize, so the first configure call also runs each encoder's static block, in line
     * order. If one of those initializers throws, the resulting error ends this method and the
     * pairs on later lines are never passed.
     */
    @Override // encoderconfig.a_2
    public void configure(b_2 registry) {
        // Entries follow rough alphabetical order of record name down to ZephyrRecord, then a
        // second run starts again at AcornRecord and ends at IsleRecord; check both runs before
        // adding a class so the same key is not passed twice.
        registry.registerEncoder(AnchorRecord.class, AnchorRecordEncoder.INSTANCE);
        registry.registerEncoder(AlderRecord.class, AlderRecordEncoder.INSTANCE);
        registry.registerEncoder(AmberRecord.class, AmberRecordEncoder.INSTANCE);
        registry.registerEncoder(ArborRecord.class, ArborRecordEncoder.INSTANCE);
        registry.registerEncoder(AshRecord.class, AshRecordEncoder.INSTANCE);
        // The first read of QuadFieldEncoder.INSTANCE here runs its static block, which builds
        // descriptors for tags 1 to 4 before the instance is passed.
        registry.registerEncoder(QuadFieldRecord.class, QuadFieldEncoder.INSTANCE);
        registry.registerEncoder(AspenRecord.class, AspenRecordEncoder.INSTANCE);
        registry.registerEncoder(AtlasRecord.class, AtlasRecordEncoder.INSTANCE);
        registry.registerEncoder(AuroraRecord.class, AuroraRecordEncoder.INSTANCE);
        // BinaryFieldEncoder builds descriptors for tags 1 and 2 on first access, the same tag set
        // that PairFieldEncoder and DualFieldEncoder build for their own keys.
        registry.registerEncoder(BinaryFieldRecord.class, BinaryFieldEncoder.INSTANCE);
        registry.registerEncoder(BadgerRecord.class, BadgerRecordEncoder.INSTANCE);
        registry.registerEncoder(BambooRecord.class, BambooRecordEncoder.INSTANCE);
        registry.registerEncoder(BarrelRecord.class, BarrelRecordEncoder.INSTANCE);
        registry.registerEncoder(BasaltRecord.class, BasaltRecordEncoder.INSTANCE);
        registry.registerEncoder(BasinRecord.class, BasinRecordEncoder.INSTANCE);
        registry.registerEncoder(BayRecord.class, BayRecordEncoder.INSTANCE);
        registry.registerEncoder(BeaconRecord.class, BeaconRecordEncoder.INSTANCE);
        registry.registerEncoder(BerryRecord.class, BerryRecordEncoder.INSTANCE);
        registry.registerEncoder(BirchRecord.class, BirchRecordEncoder.INSTANCE);
        registry.registerEncoder(BisonRecord.class, BisonRecordEncoder.INSTANCE);
        registry.registerEncoder(BlossomRecord.class, BlossomRecordEncoder.INSTANCE);
        registry.registerEncoder(BoulderRecord.class, BoulderRecordEncoder.INSTANCE);
        registry.registerEncoder(BrambleRecord.class, BrambleRecordEncoder.INSTANCE);
        registry.registerEncoder(BreezeRecord.class, BreezeRecordEncoder.INSTANCE);
        registry.registerEncoder(BriarRecord.class, BriarRecordEncoder.INSTANCE);
        registry.registerEncoder(BridgeRecord.class, BridgeRecordEncoder.INSTANCE);
        registry.registerEncoder(BronzeRecord.class, BronzeRecordEncoder.INSTANCE);
        registry.registerEncoder(BrookRecord.class, BrookRecordEncoder.INSTANCE);
        registry.registerEncoder(CactusRecord.class, CactusRecordEncoder.INSTANCE);
        registry.registerEncoder(CanopyRecord.class, CanopyRecordEncoder.INSTANCE);
        registry.registerEncoder(CanvasRecord.class, CanvasRecordEncoder.INSTANCE);
        registry.registerEncoder(CanyonRecord.class, CanyonRecordEncoder.INSTANCE);
        registry.registerEncoder(CascadeRecord.class, CascadeRecordEncoder.INSTANCE);
        registry.registerEncoder(CedarRecord.class, CedarRecordEncoder.INSTANCE);
        registry.registerEncoder(ChalkRecord.class, ChalkRecordEncoder.INSTANCE);
        registry.registerEncoder(CherryRecord.class, CherryRecordEncoder.INSTANCE);
        registry.registerEncoder(CinderRecord.class, CinderRecordEncoder.INSTANCE);
        registry.registerEncoder(CitrusRecord.class, CitrusRecordEncoder.INSTANCE);
        registry.registerEncoder(CliffRecord.class, CliffRecordEncoder.INSTANCE);
        registry.registerEncoder(CloverRecord.class, CloverRecordEncoder.INSTANCE);
        registry.registerEncoder(CobaltRecord.class, CobaltRecordEncoder.INSTANCE);
        registry.registerEncoder(CometRecord.class, CometRecordEncoder.INSTANCE);
        registry.registerEncoder(CopperRecord.class, CopperRecordEncoder.INSTANCE);
        registry.registerEncoder(CoralRecord.class, CoralRecordEncoder.INSTANCE);
        registry.registerEncoder(CottonRecord.class, CottonRecordEncoder.INSTANCE);
        registry.registerEncoder(CoyoteRecord.class, CoyoteRecordEncoder.INSTANCE);
        // PairFieldEncoder's static block, run on this first read of its INSTANCE, builds tags 1
        // and 2.
        registry.registerEncoder(PairFieldRecord.class, PairFieldEncoder.INSTANCE);
        registry.registerEncoder(CraterRecord.class, CraterRecordEncoder.INSTANCE);
        registry.registerEncoder(CrystalRecord.class, CrystalRecordEncoder.INSTANCE);
        registry.registerEncoder(CypressRecord.class, CypressRecordEncoder.INSTANCE);
        registry.registerEncoder(DahliaRecord.class, DahliaRecordEncoder.INSTANCE);
        registry.registerEncoder(DeltaRecord.class, DeltaRecordEncoder.INSTANCE);
        registry.registerEncoder(DesertRecord.class, DesertRecordEncoder.INSTANCE);
        registry.registerEncoder(DuneRecord.class, DuneRecordEncoder.INSTANCE);
        registry.registerEncoder(EagleRecord.class, EagleRecordEncoder.INSTANCE);
        registry.registerEncoder(EmberRecord.class, EmberRecordEncoder.INSTANCE);
        registry.registerEncoder(FalconRecord.class, FalconRecordEncoder.INSTANCE);
        registry.registerEncoder(FernRecord.class, FernRecordEncoder.INSTANCE);
        registry.registerEncoder(FjordRecord.class, FjordRecordEncoder.INSTANCE);
        registry.registerEncoder(FlintRecord.class, FlintRecordEncoder.INSTANCE);
        registry.registerEncoder(ForestRecord.class, ForestRecordEncoder.INSTANCE);
        registry.registerEncoder(FossilRecord.class, FossilRecordEncoder.INSTANCE);
        registry.registerEncoder(CoreBinder.class, CoreBinderEncoder.INSTANCE);
        registry.registerEncoder(GarnetRecord.class, GarnetRecordEncoder.INSTANCE);
        registry.registerEncoder(GeyserRecord.class, GeyserRecordEncoder.INSTANCE);
        registry.registerEncoder(GlacierRecord.class, GlacierRecordEncoder.INSTANCE);
        registry.registerEncoder(GraniteRecord.class, GraniteRecordEncoder.INSTANCE);
        registry.registerEncoder(GroveRecord.class, GroveRecordEncoder.INSTANCE);
        registry.registerEncoder(HarborRecord.class, HarborRecordEncoder.INSTANCE);
        registry.registerEncoder(HazelRecord.class, HazelRecordEncoder.INSTANCE);
        registry.registerEncoder(HeronRecord.class, HeronRecordEncoder.INSTANCE);
        registry.registerEncoder(HickoryRecord.class, HickoryRecordEncoder.INSTANCE);
        // HorizonRecord is written with its package, common, because that package is not imported
        // here; the encoder name is unqualified, so it resolves in app.encoders.
        registry.registerEncoder(common.HorizonRecord.class, HorizonRecordEncoder.INSTANCE);
        registry.registerEncoder(Transform.class, TransformEncoder.INSTANCE);
        registry.registerEncoder(IrisRecord.class, IrisRecordEncoder.INSTANCE);
        registry.registerEncoder(Callback.class, CallbackEncoder.INSTANCE);
        registry.registerEncoder(IslandRecord.class, IslandRecordEncoder.INSTANCE);
        registry.registerEncoder(IvoryRecord.class, IvoryRecordEncoder.INSTANCE);
        registry.registerEncoder(JadeRecord.class, JadeRecordEncoder.INSTANCE);
        registry.registerEncoder(JasmineRecord.class, JasmineRecordEncoder.INSTANCE);
        registry.registerEncoder(JuniperRecord.class, JuniperRecordEncoder.INSTANCE);
        registry.registerEncoder(KelpRecord.class, KelpRecordEncoder.INSTANCE);
        registry.registerEncoder(LagoonRecord.class, LagoonRecordEncoder.INSTANCE);
        registry.registerEncoder(DispatcherProvider.class, DispatcherProviderEncoder.INSTANCE);
        registry.registerEncoder(LanternRecord.class, LanternRecordEncoder.INSTANCE);
        registry.registerEncoder(LarchRecord.class, LarchRecordEncoder.INSTANCE);
        registry.registerEncoder(LavaRecord.class, LavaRecordEncoder.INSTANCE);
        registry.registerEncoder(LichenRecord.class, LichenRecordEncoder.INSTANCE);
        registry.registerEncoder(LilacRecord.class, LilacRecordEncoder.INSTANCE);
        registry.registerEncoder(LinenRecord.class, LinenRecordEncoder.INSTANCE);
        registry.registerEncoder(LotusRecord.class, LotusRecordEncoder.INSTANCE);
        registry.registerEncoder(LynxRecord.class, LynxRecordEncoder.INSTANCE);
        registry.registerEncoder(MagnetRecord.class, MagnetRecordEncoder.INSTANCE);
        registry.registerEncoder(MangoRecord.class, MangoRecordEncoder.INSTANCE);
        registry.registerEncoder(MapleRecord.class, MapleRecordEncoder.INSTANCE);
        // SurfaceManager, like GlideFactory and Receiver further down, does not follow the
        // RecordEncoder naming of its neighbours; which value goes with which key comes only from
        // the line itself, not from any naming pattern.
        registry.registerEncoder(SurfaceRecord.class, SurfaceManager.INSTANCE);
        registry.registerEncoder(MarbleRecord.class, MarbleRecordEncoder.INSTANCE);
        registry.registerEncoder(MeadowRecord.class, MeadowRecordEncoder.INSTANCE);
        registry.registerEncoder(MesaRecord.class, MesaRecordEncoder.INSTANCE);
        registry.registerEncoder(MeteorRecord.class, MeteorRecordEncoder.INSTANCE);
        registry.registerEncoder(RaceHelper.class, RaceHelperEncoder.INSTANCE);
        registry.registerEncoder(MintRecord.class, MintRecordEncoder.INSTANCE);
        registry.registerEncoder(MistRecord.class, MistRecordEncoder.INSTANCE);
        registry.registerEncoder(MossRecord.class, MossRecordEncoder.INSTANCE);
        registry.registerEncoder(NebulaRecord.class, NebulaRecordEncoder.INSTANCE);
        // NectarRecord is qualified with its package, shared, since that package is not imported
        // here.
        registry.registerEncoder(shared.NectarRecord.class, NectarRecordEncoder.INSTANCE);
        registry.registerEncoder(NickelRecord.class, NickelRecordEncoder.INSTANCE);
        registry.registerEncoder(OakRecord.class, OakRecordEncoder.INSTANCE);
        registry.registerEncoder(OasisRecord.class, OasisRecordEncoder.INSTANCE);
        registry.registerEncoder(ObsidianRecord.class, ObsidianRecordEncoder.INSTANCE);
        registry.registerEncoder(OceanRecord.class, OceanRecordEncoder.INSTANCE);
        registry.registerEncoder(OliveRecord.class, OliveRecordEncoder.INSTANCE);
        registry.registerEncoder(OnyxRecord.class, OnyxRecordEncoder.INSTANCE);
        registry.registerEncoder(OrchidRecord.class, OrchidRecordEncoder.INSTANCE);
        registry.registerEncoder(OspreyRecord.class, OspreyRecordEncoder.INSTANCE);
        registry.registerEncoder(OtterRecord.class, OtterRecordEncoder.INSTANCE);
        registry.registerEncoder(ContinuationAction.class, ContinuationActionEncoder.INSTANCE);
        registry.registerEncoder(PalmRecord.class, PalmRecordEncoder.INSTANCE);
        registry.registerEncoder(PebbleRecord.class, PebbleRecordEncoder.INSTANCE);
        registry.registerEncoder(PepperRecord.class, PepperRecordEncoder.INSTANCE);
        registry.registerEncoder(PineRecord.class, PineRecordEncoder.INSTANCE);
        registry.registerEncoder(PlateauRecord.class, PlateauRecordEncoder.INSTANCE);
        registry.registerEncoder(PoplarRecord.class, PoplarRecordEncoder.INSTANCE);
        registry.registerEncoder(PrairieRecord.class, PrairieRecordEncoder.INSTANCE);
        registry.registerEncoder(QuartzRecord.class, QuartzRecordEncoder.INSTANCE);
        registry.registerEncoder(QuillRecord.class, QuillRecordEncoder.INSTANCE);
        registry.registerEncoder(RainRecord.class, RainRecordEncoder.INSTANCE);
        registry.registerEncoder(RavenRecord.class, RavenRecordEncoder.INSTANCE);
        registry.registerEncoder(ReefRecord.class, ReefRecordEncoder.INSTANCE);
        // SingleFieldEncoder builds a single descriptor, tag 1, when this line first reads its
        // INSTANCE.
        registry.registerEncoder(SingleFieldRecord.class, SingleFieldEncoder.INSTANCE);
        registry.registerEncoder(RidgeRecord.class, RidgeRecordEncoder.INSTANCE);
        registry.registerEncoder(RiverRecord.class, RiverRecordEncoder.INSTANCE);
        registry.registerEncoder(RobinRecord.class, RobinRecordEncoder.INSTANCE);
        registry.registerEncoder(SaffronRecord.class, SaffronRecordEncoder.INSTANCE);
        registry.registerEncoder(SageRecord.class, SageRecordEncoder.INSTANCE);
        registry.registerEncoder(SandRecord.class, SandRecordEncoder.INSTANCE);
        // The value for SapphireRecord is GlideFactory.INSTANCE, read like every other value here
        // as a static field of its type.
        registry.registerEncoder(SapphireRecord.class, GlideFactory.INSTANCE);
        registry.registerEncoder(SequoiaRecord.class, SequoiaRecordEncoder.INSTANCE);
        registry.registerEncoder(ShaleRecord.class, ShaleRecordEncoder.INSTANCE);
        registry.registerEncoder(ShoreRecord.class, ShoreRecordEncoder.INSTANCE);
        registry.registerEncoder(SierraRecord.class, SierraRecordEncoder.INSTANCE);
        // TripleFieldEncoder builds descriptors for tags 1 to 3 on first access.
        registry.registerEncoder(TripleFieldRecord.class, TripleFieldEncoder.INSTANCE);
        registry.registerEncoder(SlateRecord.class, SlateRecordEncoder.INSTANCE);
        registry.registerEncoder(SpruceRecord.class, SpruceRecordEncoder.INSTANCE);
        registry.registerEncoder(SummitRecord.class, SummitRecordEncoder.INSTANCE);
        registry.registerEncoder(SwanRecord.class, SwanRecordEncoder.INSTANCE);
        // The key is ByteSink, the abstract class in this package whose only method takes a
        // buffer, offset and length, and its value is Receiver.INSTANCE.
        registry.registerEncoder(ByteSink.class, Receiver.INSTANCE);
        registry.registerEncoder(SycamoreRecord.class, SycamoreRecordEncoder.INSTANCE);
        registry.registerEncoder(ThistleRecord.class, ThistleRecordEncoder.INSTANCE);
        registry.registerEncoder(ThunderRecord.class, ThunderRecordEncoder.INSTANCE);
        registry.registerEncoder(TideRecord.class, TideRecordEncoder.INSTANCE);
        registry.registerEncoder(TimberRecord.class, TimberRecordEncoder.INSTANCE);
        registry.registerEncoder(TopazRecord.class, TopazRecordEncoder.INSTANCE);
        // DualFieldEncoder builds tags 1 and 2 on first access, matching BinaryFieldEncoder and
        // PairFieldEncoder.
        registry.registerEncoder(DualFieldRecord.class, DualFieldEncoder.INSTANCE);
        registry.registerEncoder(TundraRecord.class, TundraRecordEncoder.INSTANCE);
        registry.registerEncoder(TulipRecord.class, TulipRecordEncoder.INSTANCE);
        // The key type is named by its full path in androidx.datastore.preferences.protobuf, since
        // it is neither imported nor in app.encoders.
        registry.registerEncoder(androidx.datastore.preferences.protobuf.q1_2.class, DatastoreRecordEncoder.INSTANCE);
        registry.registerEncoder(ValleyRecord.class, ValleyRecordEncoder.INSTANCE);
        registry.registerEncoder(VelvetRecord.class, VelvetRecordEncoder.INSTANCE);
        registry.registerEncoder(VioletRecord.class, VioletRecordEncoder.INSTANCE);
        registry.registerEncoder(WalnutRecord.class, WalnutRecordEncoder.INSTANCE);
        registry.registerEncoder(WillowRecord.class, WillowRecordEncoder.INSTANCE);
        registry.registerEncoder(ZephyrRecord.class, ZephyrRecordEncoder.INSTANCE);
        // Start of the second alphabetical run; a new entry placed in either run still produces
        // one separate call to the registry.
        registry.registerEncoder(AcornRecord.class, AcornRecordEncoder.INSTANCE);
        registry.registerEncoder(AlpineRecord.class, AlpineRecordEncoder.INSTANCE);
        registry.registerEncoder(ArcticRecord.class, ArcticRecordEncoder.INSTANCE);
        registry.registerEncoder(AtollRecord.class, AtollRecordEncoder.INSTANCE);
        registry.registerEncoder(BanyanRecord.class, BanyanRecordEncoder.INSTANCE);
        registry.registerEncoder(BayouRecord.class, BayouRecordEncoder.INSTANCE);
        registry.registerEncoder(BluffRecord.class, BluffRecordEncoder.INSTANCE);
        registry.registerEncoder(BreakerRecord.class, BreakerRecordEncoder.INSTANCE);
        registry.registerEncoder(CairnRecord.class, CairnRecordEncoder.INSTANCE);
        registry.registerEncoder(CaveRecord.class, CaveRecordEncoder.INSTANCE);
        registry.registerEncoder(ChestnutRecord.class, ChestnutRecordEncoder.INSTANCE);
        registry.registerEncoder(CloudRecord.class, CloudRecordEncoder.INSTANCE);
        registry.registerEncoder(CoveRecord.class, CoveRecordEncoder.INSTANCE);
        registry.registerEncoder(CreekRecord.class, CreekRecordEncoder.INSTANCE);
        registry.registerEncoder(CrestRecord.class, CrestRecordEncoder.INSTANCE);
        registry.registerEncoder(DawnRecord.class, DawnRecordEncoder.INSTANCE);
        registry.registerEncoder(Awaiter.class, AwaiterEncoder.INSTANCE);
        registry.registerEncoder(DewRecord.class, DewRecordEncoder.INSTANCE);
        registry.registerEncoder(DebugFlags.class, DebugFlagsEncoder.INSTANCE);
        registry.registerEncoder(DriftRecord.class, DriftRecordEncoder.INSTANCE);
        registry.registerEncoder(DuskRecord.class, DuskRecordEncoder.INSTANCE);
        registry.registerEncoder(ElmRecord.class, ElmRecordEncoder.INSTANCE);
        registry.registerEncoder(EstuaryRecord.class, EstuaryRecordEncoder.INSTANCE);
        registry.registerEncoder(FlaxRecord.class, FlaxRecordEncoder.INSTANCE);
        registry.registerEncoder(FoamRecord.class, FoamRecordEncoder.INSTANCE);
        registry.registerEncoder(FrostRecord.class, FrostRecordEncoder.INSTANCE);
        // FieldSetEncoder's fourteen descriptors, tags 1 to 14, are built when this line first
        // reads its INSTANCE, after every pair on earlier lines has already been passed.
        registry.registerEncoder(FieldSetRecord.class, FieldSetEncoder.INSTANCE);
        registry.registerEncoder(GaleRecord.class, GaleRecordEncoder.INSTANCE);
        registry.registerEncoder(GlenRecord.class, GlenRecordEncoder.INSTANCE);
        registry.registerEncoder(GorgeRecord.class, GorgeRecordEncoder.INSTANCE);
        registry.registerEncoder(GravelRecord.class, GravelRecordEncoder.INSTANCE);
        registry.registerEncoder(GullyRecord.class, GullyRecordEncoder.INSTANCE);
        registry.registerEncoder(HailRecord.class, HailRecordEncoder.INSTANCE);
        registry.registerEncoder(HeathRecord.class, HeathRecordEncoder.INSTANCE);
        registry.registerEncoder(HollowRecord.class, HollowRecordEncoder.INSTANCE);
        registry.registerEncoder(InletRecord.class, InletRecordEncoder.INSTANCE);
        // Last of the 200 calls; configure returns nothing, so the registry argument is the only
        // place these pairs go.
        registry.registerEncoder(IsleRecord.class, IsleRecordEncoder.INSTANCE);
    }
}
