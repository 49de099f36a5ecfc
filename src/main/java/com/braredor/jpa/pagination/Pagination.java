/*
 * Turns an item fetcher into lazily loaded pages or items. PagesIterator asks fetch for page n at
 * offset n times pageSize and holds one page ahead so hasNext can answer, stopping at the first
 * empty page. ItemsIterator walks those pages and flattens them. Each call to iterator() starts a
 * new walk from page 0.
 */
package com.braredor.jpa.pagination;

import com.google.common.base.Preconditions;
import com.braredor.jpa.fetch.ItemFetcher;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Pagination<T> {

	private final int pageSize;
	private final ItemFetcher<T> itemFetcher;
	
	class PagesIterator implements Iterator<List<T>> {
		
		/**
		 * This is the page fetched ahead by hasNext; null means the next page has not been fetched
		 * yet.
		 */
		private List<T> cachedPage;
		private int pageId;

		@Override
		public boolean hasNext() {
			cacheNextPage();
			// A short last page does not end the walk, so one more fetch is made, and that empty
			// result is what stops it.
			return !cachedPage.isEmpty();
		}
		
		@Override
		public List<T> next() {
			return takeCachedPage();
		}

		private void cacheNextPage() {
			if(cachedPage != null) return;
			// With pageSize 20, page 2 asks for offset 40 and limit 20.
			cachedPage = fetch(pageSize * pageId, pageSize);
			pageId++;
		}
		
		private List<T> takeCachedPage() {
			cacheNextPage();
			List<T> result = cachedPage;
			// Clearing the cache makes the following hasNext or next fetch the next page.
			cachedPage = null;
			return result;
		}
		
		@Override
		public void remove() {
			throw new UnsupportedOperationException("Method remove is not supported");
		}
	}
	
	class ItemsIterator implements Iterator<T> {

		private Pagination<T>.PagesIterator pagesIterator;
		private Iterator<T> currentPageIterator;
		
		ItemsIterator() {
			pagesIterator = new PagesIterator();
			currentPageIterator = Collections.emptyIterator();
		}
		
		@Override
		public boolean hasNext() {
			cacheNextPageIterator();
			return currentPageIterator.hasNext();
		}

		@Override
		public T next() {
			cacheNextPageIterator();
			return currentPageIterator.next();
		}
		
		private void cacheNextPageIterator() {
			// When no pages remain, the exhausted iterator is kept, so hasNext returns false and
			// next fails on that exhausted iterator.
			if(currentPageIterator != null && currentPageIterator.hasNext()) return;
			if(!pagesIterator.hasNext()) return;
			currentPageIterator = pagesIterator.next().iterator();
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException("Method remove is not supported");
		}
		
	}
	
	Pagination(ItemFetcher<T> itemFetcher, int pageSize) {
		Preconditions.checkArgument(pageSize > 0, "Page size should be greater than zero, was: "+pageSize);
		this.pageSize = pageSize;
		this.itemFetcher = itemFetcher;
	}
	
	public Iterable<List<T>> pages() {
		return new Iterable<List<T>>() {
			@Override
			public Iterator<List<T>> iterator() {
				return new PagesIterator();
			}
		};
	}
	
	public Iterable<T> items() {
		return new Iterable<T>() {
			@Override
			public Iterator<T> iterator() {
				return new ItemsIterator();
			}
		};
	}
	
	public int getTotalItemCount() {
		return itemFetcher.getTotalItemCount();
	}
	
	/**
	 * Subclasses override this to change how a page range is read; both iterators go through it.
	 */
	protected List<T> fetch(int offset, int limit) {
		return itemFetcher.fetch(offset, limit);
	}
	
	public static <V> PaginationBuilder<V> builder() {
		return new PaginationBuilder<V>();
	}
	
}
