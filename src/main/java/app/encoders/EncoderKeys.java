/*
 * Declares two long lists of package-private classes. The first is empty key classes, and the
 * second is encoder classes whose only content is what they inherit from NoFields. NoFields
 * carries one constant: a lambda ObjectEncoder that ignores both its value and its context. Every
 * encoder class reaches that same object through the inherited constant. Keys and encoders are
 * paired only by their names; no declaration here refers from one to the other.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;

// The key classes and the encoders that EncoderRegistrar registers (Firebase encoders for the
// crash and transport models). Their fields were not kept: each key is an empty class, and its
// encoder (NoFields.INSTANCE) writes no field.

interface NoFields {
    /**
     * Interface fields are implicitly public, static and final. INSTANCE is therefore created
     * once, when NoFields is initialised, and it is the same object whether it is reached as
     * NoFields.INSTANCE or as AnchorRecordEncoder.INSTANCE. The type argument Object lets this one
     * encoder accept a value of any key class. The body never reads value or context, so a null
     * value passes and nothing is written. The lambda captures nothing and keeps no state, so
     * concurrent encodes through it share no mutable data.
     */
    ObjectEncoder<Object> INSTANCE = (value, context) -> {
    };
}

/**
 * Each key is a top-level, package-private class. Java allows many such non-public classes in one
 * source file, and code outside app.encoders cannot name them. A key has only the implicit
 * no-argument constructor, and it uses Object's identity-based equals and hashCode.
 */
class AnchorRecord {}
class AlderRecord {}
class AmberRecord {}
class ArborRecord {}
class AshRecord {}
/**
 * Adding a field to any key here would not make that field appear in encoded output, because the
 * shared encoder never reads the value. A key that must carry data needs its own ObjectEncoder
 * rather than NoFields.INSTANCE.
 */
class QuadFieldRecord {}
class AspenRecord {}
class AtlasRecord {}
class AuroraRecord {}
class BinaryFieldRecord {}
class BadgerRecord {}
class BambooRecord {}
class BarrelRecord {}
class BasaltRecord {}
class BasinRecord {}
class BayRecord {}
class BeaconRecord {}
class BerryRecord {}
class BirchRecord {}
class BisonRecord {}
class BlossomRecord {}
class BoulderRecord {}
class BrambleRecord {}
class BreezeRecord {}
class BriarRecord {}
class BridgeRecord {}
/**
 * The order of these declarations has no effect, since Java resolves each class by name, so a new
 * key can go anywhere in the list. Every name must be unique among the top-level types of
 * app.encoders, or compilation fails.
 */
class BronzeRecord {}
class BrookRecord {}
class CactusRecord {}
class CanopyRecord {}
class CanvasRecord {}
class CanyonRecord {}
class CascadeRecord {}
class CedarRecord {}
class ChalkRecord {}
class CherryRecord {}
class CinderRecord {}
class CitrusRecord {}
class CliffRecord {}
class CloverRecord {}
class CobaltRecord {}
class CometRecord {}
class CopperRecord {}
class CoralRecord {}
class CottonRecord {}
class CoyoteRecord {}
class PairFieldRecord {}
class CraterRecord {}
class CrystalRecord {}
class CypressRecord {}
class DahliaRecord {}
class DeltaRecord {}
class DesertRecord {}
class DuneRecord {}
class EagleRecord {}
class EmberRecord {}
class FalconRecord {}
class FernRecord {}
class FjordRecord {}
class FlintRecord {}
class ForestRecord {}
class FossilRecord {}
/**
 * Keys without the Record suffix, such as this one, Transform and Callback, are built exactly like
 * the rest. A second type of the same name declared anywhere in this package would not compile.
 */
class CoreBinder {}
class GarnetRecord {}
class GeyserRecord {}
class GlacierRecord {}
class GraniteRecord {}
class GroveRecord {}
class HarborRecord {}
class HazelRecord {}
class HeronRecord {}
class HickoryRecord {}
class Transform {}
class IrisRecord {}
class Callback {}
class IslandRecord {}
class IvoryRecord {}
class JadeRecord {}
class JasmineRecord {}
class JuniperRecord {}
class KelpRecord {}
class LagoonRecord {}
class DispatcherProvider {}
class LanternRecord {}
class LarchRecord {}
class LavaRecord {}
class LichenRecord {}
class LilacRecord {}
class LinenRecord {}
class LotusRecord {}
class LynxRecord {}
class MagnetRecord {}
class MangoRecord {}
class MapleRecord {}
class SurfaceRecord {}
class MarbleRecord {}
class MeadowRecord {}
class MesaRecord {}
class MeteorRecord {}
class RaceHelper {}
class MintRecord {}
class MistRecord {}
class MossRecord {}
class NebulaRecord {}
class NickelRecord {}
class OakRecord {}
class OasisRecord {}
class ObsidianRecord {}
class OceanRecord {}
class OliveRecord {}
class OnyxRecord {}
class OrchidRecord {}
class OspreyRecord {}
class OtterRecord {}
class ContinuationAction {}
class PalmRecord {}
class PebbleRecord {}
class PepperRecord {}
class PineRecord {}
class PlateauRecord {}
class PoplarRecord {}
class PrairieRecord {}
class QuartzRecord {}
class QuillRecord {}
class RainRecord {}
class RavenRecord {}
class ReefRecord {}
/**
 * Like every key here, this class declares no field whatever its name says. An instance carries no
 * data and differs from another instance only by identity.
 */
class SingleFieldRecord {}
class RidgeRecord {}
class RiverRecord {}
class RobinRecord {}
class SaffronRecord {}
class SageRecord {}
class SandRecord {}
class SapphireRecord {}
class SequoiaRecord {}
class ShaleRecord {}
class ShoreRecord {}
class SierraRecord {}
class TripleFieldRecord {}
class SlateRecord {}
class SpruceRecord {}
class SummitRecord {}
class SwanRecord {}
class SycamoreRecord {}
class ThistleRecord {}
class ThunderRecord {}
class TideRecord {}
class TimberRecord {}
class TopazRecord {}
class DualFieldRecord {}
class TundraRecord {}
class TulipRecord {}
class ValleyRecord {}
class VelvetRecord {}
class VioletRecord {}
class WalnutRecord {}
class WillowRecord {}
class ZephyrRecord {}
/**
 * No key needs an instance to be named. A Class literal such as AcornRecord.class refers to it
 * without creating an object, and the constructor is never called from this file.
 */
class AcornRecord {}
class AlpineRecord {}
class ArcticRecord {}
class AtollRecord {}
class BanyanRecord {}
class BayouRecord {}
class BluffRecord {}
class BreakerRecord {}
class CairnRecord {}
class CaveRecord {}
class ChestnutRecord {}
class CloudRecord {}
class CoveRecord {}
class CreekRecord {}
class CrestRecord {}
class DawnRecord {}
class Awaiter {}
class DewRecord {}
class DriftRecord {}
class DuskRecord {}
class ElmRecord {}
class EstuaryRecord {}
class FlaxRecord {}
class FoamRecord {}
class FrostRecord {}
class FieldSetRecord {}
class GaleRecord {}
class GlenRecord {}
class GorgeRecord {}
class GravelRecord {}
class GullyRecord {}
class HailRecord {}
class HeathRecord {}
class HollowRecord {}
class InletRecord {}
/**
 * This is the last key; the encoder classes follow in a separate list whose order is independent
 * of this one.
 */
class IsleRecord {}

/**
 * An encoder class only implements NoFields, which declares no abstract method, so the empty body
 * compiles and the class can be instantiated. The class is not itself an ObjectEncoder, so new
 * AnchorRecordEncoder() cannot be passed where an ObjectEncoder is expected. The usable encoder is
 * the inherited constant AnchorRecordEncoder.INSTANCE.
 */
class AnchorRecordEncoder implements NoFields {}
class AlderRecordEncoder implements NoFields {}
class AmberRecordEncoder implements NoFields {}
class ArborRecordEncoder implements NoFields {}
class AshRecordEncoder implements NoFields {}
class AspenRecordEncoder implements NoFields {}
class AtlasRecordEncoder implements NoFields {}
class AuroraRecordEncoder implements NoFields {}
class BadgerRecordEncoder implements NoFields {}
class BambooRecordEncoder implements NoFields {}
class BarrelRecordEncoder implements NoFields {}
class BasaltRecordEncoder implements NoFields {}
class BasinRecordEncoder implements NoFields {}
class BayRecordEncoder implements NoFields {}
class BeaconRecordEncoder implements NoFields {}
class BerryRecordEncoder implements NoFields {}
class BirchRecordEncoder implements NoFields {}
class BisonRecordEncoder implements NoFields {}
class BlossomRecordEncoder implements NoFields {}
class BoulderRecordEncoder implements NoFields {}
class BrambleRecordEncoder implements NoFields {}
class BreezeRecordEncoder implements NoFields {}
class BriarRecordEncoder implements NoFields {}
class BridgeRecordEncoder implements NoFields {}
class BronzeRecordEncoder implements NoFields {}
class BrookRecordEncoder implements NoFields {}
class CactusRecordEncoder implements NoFields {}
class CanopyRecordEncoder implements NoFields {}
class CanvasRecordEncoder implements NoFields {}
class CanyonRecordEncoder implements NoFields {}
class CascadeRecordEncoder implements NoFields {}
class CedarRecordEncoder implements NoFields {}
class ChalkRecordEncoder implements NoFields {}
class CherryRecordEncoder implements NoFields {}
class CinderRecordEncoder implements NoFields {}
class CitrusRecordEncoder implements NoFields {}
class CliffRecordEncoder implements NoFields {}
class CloverRecordEncoder implements NoFields {}
class CobaltRecordEncoder implements NoFields {}
class CometRecordEncoder implements NoFields {}
class CopperRecordEncoder implements NoFields {}
class CoralRecordEncoder implements NoFields {}
class CottonRecordEncoder implements NoFields {}
class CoyoteRecordEncoder implements NoFields {}
class CraterRecordEncoder implements NoFields {}
class CrystalRecordEncoder implements NoFields {}
class CypressRecordEncoder implements NoFields {}
class DahliaRecordEncoder implements NoFields {}
class DeltaRecordEncoder implements NoFields {}
class DesertRecordEncoder implements NoFields {}
class DuneRecordEncoder implements NoFields {}
class EagleRecordEncoder implements NoFields {}
class EmberRecordEncoder implements NoFields {}
class FalconRecordEncoder implements NoFields {}
class FernRecordEncoder implements NoFields {}
class FjordRecordEncoder implements NoFields {}
class FlintRecordEncoder implements NoFields {}
class ForestRecordEncoder implements NoFields {}
class FossilRecordEncoder implements NoFields {}
/**
 * Every encoder class, whatever its name, resolves INSTANCE to the one shared lambda. Encoders
 * reached through different classes are therefore the same object and compare equal with ==.
 */
class CoreBinderEncoder implements NoFields {}
class GarnetRecordEncoder implements NoFields {}
class GeyserRecordEncoder implements NoFields {}
class GlacierRecordEncoder implements NoFields {}
class GraniteRecordEncoder implements NoFields {}
class GroveRecordEncoder implements NoFields {}
class HarborRecordEncoder implements NoFields {}
class HazelRecordEncoder implements NoFields {}
class HeronRecordEncoder implements NoFields {}
class HickoryRecordEncoder implements NoFields {}
/**
 * An encoder class needs no key class of the same stem in order to compile. Like each encoder,
 * this one is tied to no type, and the shared lambda ignores whatever value it receives.
 */
class HorizonRecordEncoder implements NoFields {}
class TransformEncoder implements NoFields {}
class IrisRecordEncoder implements NoFields {}
class CallbackEncoder implements NoFields {}
class IslandRecordEncoder implements NoFields {}
class IvoryRecordEncoder implements NoFields {}
class JadeRecordEncoder implements NoFields {}
class JasmineRecordEncoder implements NoFields {}
class JuniperRecordEncoder implements NoFields {}
class KelpRecordEncoder implements NoFields {}
class LagoonRecordEncoder implements NoFields {}
class DispatcherProviderEncoder implements NoFields {}
class LanternRecordEncoder implements NoFields {}
class LarchRecordEncoder implements NoFields {}
class LavaRecordEncoder implements NoFields {}
class LichenRecordEncoder implements NoFields {}
class LilacRecordEncoder implements NoFields {}
class LinenRecordEncoder implements NoFields {}
class LotusRecordEncoder implements NoFields {}
class LynxRecordEncoder implements NoFields {}
class MagnetRecordEncoder implements NoFields {}
class MangoRecordEncoder implements NoFields {}
class MapleRecordEncoder implements NoFields {}
/**
 * A name without the Encoder suffix, here and in GlideFactory and Receiver, changes nothing. This
 * class is declared exactly like its neighbours and reaches the same INSTANCE.
 */
class SurfaceManager implements NoFields {}
class MarbleRecordEncoder implements NoFields {}
class MeadowRecordEncoder implements NoFields {}
class MesaRecordEncoder implements NoFields {}
class MeteorRecordEncoder implements NoFields {}
class RaceHelperEncoder implements NoFields {}
class MintRecordEncoder implements NoFields {}
class MistRecordEncoder implements NoFields {}
class MossRecordEncoder implements NoFields {}
class NebulaRecordEncoder implements NoFields {}
class NectarRecordEncoder implements NoFields {}
class NickelRecordEncoder implements NoFields {}
class OakRecordEncoder implements NoFields {}
class OasisRecordEncoder implements NoFields {}
class ObsidianRecordEncoder implements NoFields {}
class OceanRecordEncoder implements NoFields {}
class OliveRecordEncoder implements NoFields {}
class OnyxRecordEncoder implements NoFields {}
class OrchidRecordEncoder implements NoFields {}
class OspreyRecordEncoder implements NoFields {}
class OtterRecordEncoder implements NoFields {}
class ContinuationActionEncoder implements NoFields {}
class PalmRecordEncoder implements NoFields {}
class PebbleRecordEncoder implements NoFields {}
class PepperRecordEncoder implements NoFields {}
class PineRecordEncoder implements NoFields {}
class PlateauRecordEncoder implements NoFields {}
class PoplarRecordEncoder implements NoFields {}
class PrairieRecordEncoder implements NoFields {}
class QuartzRecordEncoder implements NoFields {}
class QuillRecordEncoder implements NoFields {}
class RainRecordEncoder implements NoFields {}
class RavenRecordEncoder implements NoFields {}
class ReefRecordEncoder implements NoFields {}
class RidgeRecordEncoder implements NoFields {}
class RiverRecordEncoder implements NoFields {}
class RobinRecordEncoder implements NoFields {}
class SaffronRecordEncoder implements NoFields {}
class SageRecordEncoder implements NoFields {}
class SandRecordEncoder implements NoFields {}
class GlideFactory implements NoFields {}
class SequoiaRecordEncoder implements NoFields {}
class ShaleRecordEncoder implements NoFields {}
class ShoreRecordEncoder implements NoFields {}
class SierraRecordEncoder implements NoFields {}
class SlateRecordEncoder implements NoFields {}
class SpruceRecordEncoder implements NoFields {}
class SummitRecordEncoder implements NoFields {}
class SwanRecordEncoder implements NoFields {}
class Receiver implements NoFields {}
class SycamoreRecordEncoder implements NoFields {}
class ThistleRecordEncoder implements NoFields {}
class ThunderRecordEncoder implements NoFields {}
class TideRecordEncoder implements NoFields {}
class TimberRecordEncoder implements NoFields {}
class TopazRecordEncoder implements NoFields {}
class TundraRecordEncoder implements NoFields {}
class TulipRecordEncoder implements NoFields {}
class DatastoreRecordEncoder implements NoFields {}
class ValleyRecordEncoder implements NoFields {}
class VelvetRecordEncoder implements NoFields {}
class VioletRecordEncoder implements NoFields {}
class WalnutRecordEncoder implements NoFields {}
class WillowRecordEncoder implements NoFields {}
class ZephyrRecordEncoder implements NoFields {}
class AcornRecordEncoder implements NoFields {}
class AlpineRecordEncoder implements NoFields {}
class ArcticRecordEncoder implements NoFields {}
class AtollRecordEncoder implements NoFields {}
class BanyanRecordEncoder implements NoFields {}
class BayouRecordEncoder implements NoFields {}
class BluffRecordEncoder implements NoFields {}
class BreakerRecordEncoder implements NoFields {}
class CairnRecordEncoder implements NoFields {}
class CaveRecordEncoder implements NoFields {}
class ChestnutRecordEncoder implements NoFields {}
class CloudRecordEncoder implements NoFields {}
class CoveRecordEncoder implements NoFields {}
class CreekRecordEncoder implements NoFields {}
class CrestRecordEncoder implements NoFields {}
class DawnRecordEncoder implements NoFields {}
class AwaiterEncoder implements NoFields {}
class DewRecordEncoder implements NoFields {}
/**
 * This class has no tie in code to DebugFlags in the same package; it only shares part of that
 * name. Like the rest, it holds just the inherited constant.
 */
class DebugFlagsEncoder implements NoFields {}
class DriftRecordEncoder implements NoFields {}
class DuskRecordEncoder implements NoFields {}
class ElmRecordEncoder implements NoFields {}
class EstuaryRecordEncoder implements NoFields {}
class FlaxRecordEncoder implements NoFields {}
class FoamRecordEncoder implements NoFields {}
class FrostRecordEncoder implements NoFields {}
class GaleRecordEncoder implements NoFields {}
class GlenRecordEncoder implements NoFields {}
class GorgeRecordEncoder implements NoFields {}
class GravelRecordEncoder implements NoFields {}
class GullyRecordEncoder implements NoFields {}
class HailRecordEncoder implements NoFields {}
class HeathRecordEncoder implements NoFields {}
class HollowRecordEncoder implements NoFields {}
class InletRecordEncoder implements NoFields {}
/**
 * Giving one key different output means giving that key its own ObjectEncoder. Changing the
 * NoFields lambda instead changes the output of every key encoded through it at once.
 */
class IsleRecordEncoder implements NoFields {}
