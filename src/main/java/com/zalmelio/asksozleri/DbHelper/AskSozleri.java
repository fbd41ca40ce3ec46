/*
 * Serializable holder for one stored text row, carrying an id, an integer category and the text,
 * matching the three table columns. Instances are built either empty and filled by setters when
 * read back, or from category and text before insertion.
 */
package com.zalmelio.asksozleri.DbHelper;

import java.io.Serializable;

public class AskSozleri implements Serializable{
	private static final long serialVersionUID = 1L;

	public AskSozleri() {
		
	}
	
	/**
	 * The id stays 0 here; rows read back from the table get theirs via setId.
	 */
	public AskSozleri(int Kategori, String AskSozu) {
		this.Kategori = Kategori;
		this.AskSozu = AskSozu;
	}

	private int id;
	private int Kategori;
	private String AskSozu;
	
	public int getKategori() {
		return Kategori;
	} 

	public void setKategori(int Kategori) {
		this.Kategori = Kategori;
	}

	public int getId() {
		return id; 
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAskSozu() {
		return AskSozu;
	}

	public void setAskSozu(String AskSozu) {
		this.AskSozu = AskSozu;
	}
}
