/*
 * Carries three optional lists of Coordinate under tags 0, 1 and 3, read from a JceInputStream in
 * readFrom and written back under the same tags in writeTo. Each list field starts null and is
 * written only when set. readFrom overwrites all three, using static one-element lists as
 * templates for the reads.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;

@SuppressWarnings({"unused", "unchecked"})
public final class ComponentConfig extends JceStruct {

	private static final long serialVersionUID = 0L;
	public static ArrayList<Coordinate> cache_vecCollisionAreas;

	static {
		// The ArrayList type argument is erased at runtime, so the Coordinate placed in this
		// template is what can show the reader the element type. Like the other two templates, it
		// is static and shared by every instance.
		cache_vecCollisionAreas = new ArrayList<>();
		Coordinate coordinate = new Coordinate();
		cache_vecCollisionAreas.add(coordinate);
	}

	public static ArrayList<Coordinate> cache_vecImpassableAreas;

	static {
		cache_vecImpassableAreas = new ArrayList<>();
		Coordinate coordinate = new Coordinate();
		cache_vecImpassableAreas.add(coordinate);
	}

	public static ArrayList<Coordinate> cache_vctRectangleCoordinate;

	static {
		cache_vctRectangleCoordinate = new ArrayList<>();
		Coordinate coordinate = new Coordinate();
		cache_vctRectangleCoordinate.add(coordinate);
	}

	@Nullable
	public ArrayList<Coordinate> vecCollisionAreas = null;

	@Nullable
	public ArrayList<Coordinate> vecImpassableAreas = null;

	@Nullable
	public ArrayList<Coordinate> vctRectangleCoordinate = null;


	public ComponentConfig() {
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// Each read passes the shared template, the tag and false as the required flag, and casts
		// the result back to the list type; tag 2 is never asked for.
		this.vecCollisionAreas = (ArrayList<Coordinate>) inputStream
				.read(cache_vecCollisionAreas, 0, false);
		this.vecImpassableAreas = (ArrayList<Coordinate>) inputStream
				.read(cache_vecImpassableAreas, 1, false);
		this.vctRectangleCoordinate = (ArrayList<Coordinate>) inputStream
				.read(cache_vctRectangleCoordinate, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// Null lists are skipped, so an instance built with the one- or two-list constructor
		// writes only the tags it was given.
		if (this.vecCollisionAreas != null) {
			outputStream.write(this.vecCollisionAreas, 0);
		}

		if (this.vecImpassableAreas != null) {
			outputStream.write(this.vecImpassableAreas, 1);
		}

		if (this.vctRectangleCoordinate != null) {
			outputStream.write(this.vctRectangleCoordinate, 3);
		}
	}

	public ComponentConfig(ArrayList<Coordinate> vecCollisionAreas) {
		this.vecImpassableAreas = null;
		this.vctRectangleCoordinate = null;
		this.vecCollisionAreas = vecCollisionAreas;
	}

	public ComponentConfig(ArrayList<Coordinate> vecCollisionAreas,
												 ArrayList<Coordinate> vecImpassableAreas) {
		this.vctRectangleCoordinate = null;
		this.vecCollisionAreas = vecCollisionAreas;
		this.vecImpassableAreas = vecImpassableAreas;
	}

	public ComponentConfig(ArrayList<Coordinate> vecCollisionAreas,
												 ArrayList<Coordinate> vecImpassableAreas, ArrayList<Coordinate> vctRectangleCoordinate) {
		this.vecCollisionAreas = vecCollisionAreas;
		this.vecImpassableAreas = vecImpassableAreas;
		this.vctRectangleCoordinate = vctRectangleCoordinate;
	}
}
