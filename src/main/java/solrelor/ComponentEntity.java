/*
 * Carries one component record as sixteen tagged fields, tags 0 to 15: four strings, one int, two
 * longs, nested objects such as ObjectType, Coordinate, ObjectEntity, ComponentConfig, MediaConf
 * and GameData, a list of Event, a map from String to lists of DirCoordinate and a list of
 * MarkerGroupItem. readFrom overwrites every field from a JceInputStream in ascending tag order.
 * writeTo emits them in that same order, always writing the int and long fields and writing each
 * object field only when it is not null. The static cache_ objects are shared templates handed to
 * the object reads. The constructors past the no-argument one fill a leading run of fields in tag
 * order and give the rest their declared defaults.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;
import beltator.Event;
import beltator.ObjectType;

@SuppressWarnings({"unused", "unchecked"})
public final class ComponentEntity extends JceStruct {

	private static final long serialVersionUID = 0L;
	// Like every cache_ object below, this ObjectType is built once in a static block and shared
	// by every instance. It is passed to the tag 4 read as a template of the expected type.
	public static ObjectType cache_stType;

	static {
		cache_stType = new ObjectType();
	}

	public static Coordinate cache_stCoordinate;

	static {
		cache_stCoordinate = new Coordinate();
	}

	public static int cache_emDirection = 0;

	public static ObjectEntity cache_stObjectEntity;

	static {
		cache_stObjectEntity = new ObjectEntity();
	}

	public static ComponentConfig cache_stConfig;

	static {
		cache_stConfig = new ComponentConfig();
	}

	public static ArrayList<Event> cache_vctEvents;

	static {
		// The one Event added here matters: the ArrayList type argument is erased at runtime, so
		// an element in the template is what can show the reader which type to build for tag 10.
		cache_vctEvents = new ArrayList<>();
		Event event = new Event();
		cache_vctEvents.add(event);
	}

	public static MediaConf cache_stMediaConf;

	static {
		cache_stMediaConf = new MediaConf();
	}

	public static Map<String, ArrayList<DirCoordinate>> cache_mapMarkerList;

	static {
		// The map template holds one entry, a String key with a one-element DirCoordinate list, so
		// both the key type and the nested element type for tag 13 are present at runtime.
		cache_mapMarkerList = new HashMap<>();
		ArrayList<DirCoordinate> list = new ArrayList<>();
		DirCoordinate dirCoordinate = new DirCoordinate();
		list.add(dirCoordinate);
		cache_mapMarkerList.put("", list);
	}

	public static ArrayList<MarkerGroupItem> cache_vctMarkerConfigs;

	static {
		// The same single-element pattern applies for tag 14, giving the reader a MarkerGroupItem
		// to match.
		cache_vctMarkerConfigs = new ArrayList<>();
		MarkerGroupItem item = new MarkerGroupItem();
		cache_vctMarkerConfigs.add(item);
	}

	public static GameData cache_stGameData;

	static {
		cache_stGameData = new GameData();
	}

	// Defaults to an empty string, so a fresh instance still writes tag 0; only a null, which the
	// constructors accept, drops it.
	@Nullable
	public String strComponentEntityId = "";

	public long uComponentId = 0L;

	@Nullable
	public String strName = "";

	@Nullable
	public String strDesc = "";

	@Nullable
	public ObjectType stType = null;

	@Nullable
	public Coordinate stCoordinate = null;

	// Read and written as a plain int under tag 6; there is no null case, so 0 is written like any
	// other value.
	public int emDirection = 0;

	// A long under tag 7, always written, the same as uComponentId under tag 1.
	public long uRenderHierarchy = 0L;

	@Nullable
	public ObjectEntity stObjectEntity = null;
	@Nullable
	public ComponentConfig stConfig = null;
	@Nullable
	public ArrayList<Event> vctEvents = null;

	@Nullable
	public String strExtraData = "";

	@Nullable
	public MediaConf stMediaConf = null;

	// Keyed by String, with each value a list of DirCoordinate; written whole under tag 13 when
	// not null.
	@Nullable
	public Map<String, ArrayList<DirCoordinate>> mapMarkerList = null;

	@Nullable
	public ArrayList<MarkerGroupItem> vctMarkerConfigs = null;

	@Nullable
	public GameData stGameData = null;


	public ComponentEntity() {
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// Every assignment here is unconditional, so each field takes whatever the matching read
		// returns, including for a tag absent from the input, rather than keeping its earlier
		// value.
		this.strComponentEntityId = inputStream.readString(0, false);
		// The int and long reads hand over the field's current value with the tag, while the
		// object reads below hand over a cache_ template instead.
		this.uComponentId = inputStream.read(this.uComponentId, 1, false);
		this.strName = inputStream.readString(2, false);
		this.strDesc = inputStream.readString(3, false);
		// Each object read gives back a value that is cast to the field type. For the list and map
		// fields the cast is unchecked, which the class-level SuppressWarnings covers.
		this.stType = (ObjectType) inputStream.read(cache_stType, 4, false);
		this.stCoordinate = (Coordinate) inputStream.read(cache_stCoordinate, 5, false);
		this.emDirection = inputStream.read(this.emDirection, 6, false);
		this.uRenderHierarchy = inputStream.read(this.uRenderHierarchy, 7, false);
		this.stObjectEntity = (ObjectEntity) inputStream.read(cache_stObjectEntity, 8, false);
		this.stConfig = (ComponentConfig) inputStream.read(cache_stConfig, 9, false);
		this.vctEvents = (ArrayList<Event>) inputStream.read(cache_vctEvents, 10, false);
		this.strExtraData = inputStream.readString(11, false);
		this.stMediaConf = (MediaConf) inputStream.read(cache_stMediaConf, 12, false);
		this.mapMarkerList = (Map<String, ArrayList<DirCoordinate>>) inputStream
				.read(cache_mapMarkerList, 13, false);
		this.vctMarkerConfigs = (ArrayList<MarkerGroupItem>) inputStream
				.read(cache_vctMarkerConfigs, 14, false);
		// Tag 15 is the last one read, matching the last one written in writeTo.
		this.stGameData = (GameData) inputStream.read(cache_stGameData, 15, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// A null string or object field leaves its tag out of the output. With the no-argument
		// constructor, the four strings are empty rather than null and the nine other object
		// fields are null. A fresh instance therefore writes exactly tags 0, 1, 2, 3, 6, 7 and 11.
		if (this.strComponentEntityId != null) {
			outputStream.write(this.strComponentEntityId, 0);
		}

		// The numeric fields sit between the guarded writes without a check, which keeps the
		// ascending 0 to 15 order that readFrom uses.
		outputStream.write(this.uComponentId, 1);
		if (this.strName != null) {
			outputStream.write(this.strName, 2);
		}

		if (this.strDesc != null) {
			outputStream.write(this.strDesc, 3);
		}

		if (this.stType != null) {
			outputStream.write(this.stType, 4);
		}

		if (this.stCoordinate != null) {
			outputStream.write(this.stCoordinate, 5);
		}

		outputStream.write(this.emDirection, 6);
		outputStream.write(this.uRenderHierarchy, 7);
		if (this.stObjectEntity != null) {
			outputStream.write(this.stObjectEntity, 8);
		}

		if (this.stConfig != null) {
			outputStream.write(this.stConfig, 9);
		}

		if (this.vctEvents != null) {
			outputStream.write(this.vctEvents, 10);
		}

		if (this.strExtraData != null) {
			outputStream.write(this.strExtraData, 11);
		}

		if (this.stMediaConf != null) {
			outputStream.write(this.stMediaConf, 12);
		}

		if (this.mapMarkerList != null) {
			outputStream.write(this.mapMarkerList, 13);
		}

		if (this.vctMarkerConfigs != null) {
			outputStream.write(this.vctMarkerConfigs, 14);
		}

		if (this.stGameData != null) {
			outputStream.write(this.stGameData, 15);
		}
	}

	// Each explicit reset below repeats the field's declared initializer, so this instance matches
	// a no-argument one except for tag 0. The same holds for every longer constructor, which only
	// moves more fields from defaults to arguments.
	public ComponentEntity(String strComponentEntityId) {
		this.uComponentId = 0L;
		this.strName = "";
		this.strDesc = "";
		this.stType = null;
		this.stCoordinate = null;
		this.emDirection = 0;
		this.uRenderHierarchy = 0L;
		this.stObjectEntity = null;
		this.stConfig = null;
		this.vctEvents = null;
		this.strExtraData = "";
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
	}

	// Two arguments fill tags 0 and 1, the id string and the long uComponentId; tags 2 to 15 stay
	// at their defaults.
	public ComponentEntity(String strComponentEntityId, long uComponentId) {
		this.strName = "";
		this.strDesc = "";
		this.stType = null;
		this.stCoordinate = null;
		this.emDirection = 0;
		this.uRenderHierarchy = 0L;
		this.stObjectEntity = null;
		this.stConfig = null;
		this.vctEvents = null;
		this.strExtraData = "";
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
	}

	// Adds strName at tag 2; strDesc and strExtraData keep their empty strings, so they are still
	// written.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName) {
		this.strDesc = "";
		this.stType = null;
		this.stCoordinate = null;
		this.emDirection = 0;
		this.uRenderHierarchy = 0L;
		this.stObjectEntity = null;
		this.stConfig = null;
		this.vctEvents = null;
		this.strExtraData = "";
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
	}

	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc) {
		this.stType = null;
		this.stCoordinate = null;
		this.emDirection = 0;
		this.uRenderHierarchy = 0L;
		this.stObjectEntity = null;
		this.stConfig = null;
		this.vctEvents = null;
		this.strExtraData = "";
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
	}

	// Worked case: with a non-null stType and non-null strings, writeTo of the result emits tags 0
	// to 4 and then 6, 7 and 11. stCoordinate and the non-string fields from tag 8 on stay null,
	// while strExtraData stays empty.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType) {
		this.stCoordinate = null;
		this.emDirection = 0;
		this.uRenderHierarchy = 0L;
		this.stObjectEntity = null;
		this.stConfig = null;
		this.vctEvents = null;
		this.strExtraData = "";
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
	}

	// Adds the Coordinate at tag 5, stored as the same reference the caller passes.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType, Coordinate stCoordinate) {
		this.emDirection = 0;
		this.uRenderHierarchy = 0L;
		this.stObjectEntity = null;
		this.stConfig = null;
		this.vctEvents = null;
		this.strExtraData = "";
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
		this.stCoordinate = stCoordinate;
	}

	// emDirection is taken as given; nothing here checks its range before it is written as an int
	// under tag 6.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType, Coordinate stCoordinate, int emDirection) {
		this.uRenderHierarchy = 0L;
		this.stObjectEntity = null;
		this.stConfig = null;
		this.vctEvents = null;
		this.strExtraData = "";
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
		this.stCoordinate = stCoordinate;
		this.emDirection = emDirection;
	}

	// Fills the eight leading fields; every field after uRenderHierarchy, tags 8 to 15, keeps its
	// default.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType, Coordinate stCoordinate,
												 int emDirection, long uRenderHierarchy) {
		this.stObjectEntity = null;
		this.stConfig = null;
		this.vctEvents = null;
		this.strExtraData = "";
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
		this.stCoordinate = stCoordinate;
		this.emDirection = emDirection;
		this.uRenderHierarchy = uRenderHierarchy;
	}

	// Adds the ObjectEntity at tag 8; a null passed here behaves like the shorter constructors and
	// leaves tag 8 out of writeTo.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType, Coordinate stCoordinate,
												 int emDirection, long uRenderHierarchy, ObjectEntity stObjectEntity) {
		this.stConfig = null;
		this.vctEvents = null;
		this.strExtraData = "";
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
		this.stCoordinate = stCoordinate;
		this.emDirection = emDirection;
		this.uRenderHierarchy = uRenderHierarchy;
		this.stObjectEntity = stObjectEntity;
	}

	// Adds the ComponentConfig at tag 9, kept by reference, so later edits to its lists by the
	// caller show in what this instance writes.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType, Coordinate stCoordinate,
												 int emDirection, long uRenderHierarchy, ObjectEntity stObjectEntity,
												 ComponentConfig stConfig) {
		this.vctEvents = null;
		this.strExtraData = "";
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
		this.stCoordinate = stCoordinate;
		this.emDirection = emDirection;
		this.uRenderHierarchy = uRenderHierarchy;
		this.stObjectEntity = stObjectEntity;
		this.stConfig = stConfig;
	}

	// The Event list is kept by reference, not copied, so changes the caller makes to it
	// afterwards appear in the tag 10 output.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType, Coordinate stCoordinate,
												 int emDirection, long uRenderHierarchy, ObjectEntity stObjectEntity,
												 ComponentConfig stConfig, ArrayList<Event> vctEvents) {
		this.strExtraData = "";
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
		this.stCoordinate = stCoordinate;
		this.emDirection = emDirection;
		this.uRenderHierarchy = uRenderHierarchy;
		this.stObjectEntity = stObjectEntity;
		this.stConfig = stConfig;
		this.vctEvents = vctEvents;
	}

	// From here on strExtraData comes from the caller: passing null drops tag 11. Every shorter
	// constructor instead sets it to an empty string, which is always written.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType, Coordinate stCoordinate,
												 int emDirection, long uRenderHierarchy, ObjectEntity stObjectEntity,
												 ComponentConfig stConfig, ArrayList<Event> vctEvents, String strExtraData) {
		this.stMediaConf = null;
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
		this.stCoordinate = stCoordinate;
		this.emDirection = emDirection;
		this.uRenderHierarchy = uRenderHierarchy;
		this.stObjectEntity = stObjectEntity;
		this.stConfig = stConfig;
		this.vctEvents = vctEvents;
		this.strExtraData = strExtraData;
	}

	// Adds the MediaConf at tag 12, leaving the map, the marker list and stGameData null.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType, Coordinate stCoordinate,
												 int emDirection, long uRenderHierarchy, ObjectEntity stObjectEntity,
												 ComponentConfig stConfig, ArrayList<Event> vctEvents, String strExtraData,
												 MediaConf stMediaConf) {
		this.mapMarkerList = null;
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
		this.stCoordinate = stCoordinate;
		this.emDirection = emDirection;
		this.uRenderHierarchy = uRenderHierarchy;
		this.stObjectEntity = stObjectEntity;
		this.stConfig = stConfig;
		this.vctEvents = vctEvents;
		this.strExtraData = strExtraData;
		this.stMediaConf = stMediaConf;
	}

	// The marker map is stored as given; a null map leaves tag 13 out, while an empty map is still
	// written.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType, Coordinate stCoordinate,
												 int emDirection, long uRenderHierarchy, ObjectEntity stObjectEntity,
												 ComponentConfig stConfig, ArrayList<Event> vctEvents, String strExtraData,
												 MediaConf stMediaConf, Map<String, ArrayList<DirCoordinate>> mapMarkerList) {
		this.vctMarkerConfigs = null;
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
		this.stCoordinate = stCoordinate;
		this.emDirection = emDirection;
		this.uRenderHierarchy = uRenderHierarchy;
		this.stObjectEntity = stObjectEntity;
		this.stConfig = stConfig;
		this.vctEvents = vctEvents;
		this.strExtraData = strExtraData;
		this.stMediaConf = stMediaConf;
		this.mapMarkerList = mapMarkerList;
	}

	// Adds the MarkerGroupItem list at tag 14; only stGameData is left at its null default.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType, Coordinate stCoordinate,
												 int emDirection, long uRenderHierarchy, ObjectEntity stObjectEntity,
												 ComponentConfig stConfig, ArrayList<Event> vctEvents, String strExtraData,
												 MediaConf stMediaConf, Map<String, ArrayList<DirCoordinate>> mapMarkerList,
												 ArrayList<MarkerGroupItem> vctMarkerConfigs) {
		this.stGameData = null;
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
		this.stCoordinate = stCoordinate;
		this.emDirection = emDirection;
		this.uRenderHierarchy = uRenderHierarchy;
		this.stObjectEntity = stObjectEntity;
		this.stConfig = stConfig;
		this.vctEvents = vctEvents;
		this.strExtraData = strExtraData;
		this.stMediaConf = stMediaConf;
		this.mapMarkerList = mapMarkerList;
		this.vctMarkerConfigs = vctMarkerConfigs;
	}

	// The full form assigns every field from its argument with no defaults, so each null object
	// argument removes exactly its own tag from writeTo output.
	public ComponentEntity(String strComponentEntityId, long uComponentId, String strName,
												 String strDesc, ObjectType stType, Coordinate stCoordinate,
												 int emDirection, long uRenderHierarchy, ObjectEntity stObjectEntity,
												 ComponentConfig stConfig, ArrayList<Event> vctEvents, String strExtraData,
												 MediaConf stMediaConf, Map<String, ArrayList<DirCoordinate>> mapMarkerList,
												 ArrayList<MarkerGroupItem> vctMarkerConfigs, GameData stGameData) {
		this.strComponentEntityId = strComponentEntityId;
		this.uComponentId = uComponentId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.stType = stType;
		this.stCoordinate = stCoordinate;
		this.emDirection = emDirection;
		this.uRenderHierarchy = uRenderHierarchy;
		this.stObjectEntity = stObjectEntity;
		this.stConfig = stConfig;
		this.vctEvents = vctEvents;
		this.strExtraData = strExtraData;
		this.stMediaConf = stMediaConf;
		this.mapMarkerList = mapMarkerList;
		this.vctMarkerConfigs = vctMarkerConfigs;
		this.stGameData = stGameData;
	}
}
