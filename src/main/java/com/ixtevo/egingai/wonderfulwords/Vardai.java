/*
 * Holds one stored name with its id. toString prints both, and id stays 0 because no constructor
 * assigns it.
 */
package com.ixtevo.egingai.wonderfulwords;

public class Vardai {
     
    //private variables
    private int id;
    private String vardas;
    
    // Empty constructor
    public Vardai(){
         
    }
    // constructor
    public Vardai(String vardas){
        this.vardas = vardas;
    }    

    @Override
    public String toString() {
        return "Vardai [id=" + id + ", vardas=" +vardas+ "]";
                
    }
}
