package com.zalmevex.framework.loader.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each getter returns a new, empty, mutable collection on every call, so callers never share one.
 * The Map variants are HashMap, so iteration order is not kept. The List variants differ only in
 * backing type.
 */
public class CollectionProvider {

	/**
	 * 
	 * Get Map Collection
	 * @return Map<X,Y> 
	 */

	public <X,Y>Map<X, Y> getMap(){
		return new HashMap<X, Y>();
	}

	/**
	 * Get Map with List Collection  
	 * 
	 * @return Map<X,Map<Y,List<Z>>> 
	 */
	public <X,Y,Z> Map<X,Map<Y,List<Z>>> getMapOfMapOfLists(){
		return new HashMap<X,Map<Y,List<Z>>>();
	}

	/**
	 * Get List Collection 
	 * 
	 * @return List<A > 
	 */
	public <A>List<A> getList(){
		return new ArrayList<A>();
	}

	/**
	 * Get Linked List Collection
	 * 
	 * @return List<A>
	 */
	public <A> List<A> getLinkedList(){
		// A LinkedList rather than an ArrayList. It suits many inserts, but index access is slow.
		return new LinkedList<A>();
	}

	/**
	 * Get Set Collection
	 * 
	 * @return Set<A>
	 */
	public <A>Set<A> getSet(){
		return new HashSet<A>();
	}
	public <A,B> Map<A,Set<B>> getMapOfSets(){
		return new HashMap<A,Set<B>>();
	}

	public <A,B> Map<A,List<B>> getMapOfLists(){
		return new HashMap<A,List<B>>();
	}

	public <A,B,C,D> Map<A, Map<B, Map<C, D>>> getMapOfMapOfMaps(){
		return new HashMap<A, Map<B, Map<C, D>>>();
	}

	public <X,Y,Z> Map<X, Map<Y, Z>> getMapOfMaps(){
		return new HashMap<X, Map<Y, Z>>();
	}

	public <X,Y,Z,A>Map<A, Map<X, Map<Y,List<Z>>>> getMapOfMapOfMapOfLists(){
		return new HashMap<A, Map<X,Map<Y,List<Z>>>>();
	}
}
