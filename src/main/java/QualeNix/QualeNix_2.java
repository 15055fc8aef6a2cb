/*
 * Forwards each capitalized public call to the matching lowercase method inherited from Robot, but
 * only while dataValida, set once from the date by Robot's constructor, is true. Otherwise void
 * calls do nothing, OpenNXT returns false and sensor reads return -1.
 */
package QualeNix;

public class QualeNix_2 extends Robot
{

  //Motores
	  public static final int OUT_A = 0x01;
	  /**
	   * Outputs are single bits (1, 2, 4); Robot drives its left wheel through 4 (OUT_C) and its
	   * right through 2 (OUT_B).
	   */
	  public static final int OUT_B = 0x02;
	  public static final int OUT_C = 0x04;
	  //Sensores
	  public static final int S_1 = 0x00;
	  /**
	   * Sensor ports, unlike outputs, are plain zero-based indexes 0 to 3.
	   */
	  public static final int S_2 = 0x01;
	  public static final int S_3 = 0x02;
	  public static final int S_4 = 0x03;

  
  
public boolean OpenNXT(String s)
    {
        if (dataValida)
        	return openNXT(s);
    	else 
    		return false;
    }
    
    public void CloseNXT()
    {
        if (dataValida)
        	closeNXT();
    }
    
    //FUNCOES PARA MAIOR PRECISAO E COMODIDADE
    
    public void Parar(boolean b)
    {
    	if (dataValida)
    	{parar(b);}
    }
    
    public void Reta(int distancia)
    {
    	if (dataValida)
        {reta(distancia);}
    }
       
    public void CurvarEsquerda(int raio,int angulo)
    {
    	if (dataValida)
        {curvarEsquerda(raio,angulo);}
    }
    
    public void CurvarDireita(int raio,int angulo)
    {
        if (dataValida)
        {curvarDireita(raio,angulo);}
    }


    /**
     * Sets the right offset that reta and the wider curves add to their computed speed, e.g. 5
     * turns reta's 60 into 65 on the right wheel.
     */
    public void AjustarVMD(int i)
    {
    	if (dataValida)
        {ajustarVMD(i);} 
    }

    public void AjustarVME(int i)
    {
    	if (dataValida)
        {ajustarVME(i);}
    }

    public void SetSensorTouch(int p)
    {
    	if (dataValida)
    	{setSensorTouch(p);}
    }
    
    public void SetSensorLowspeed(int p)
    {
    	if (dataValida)
        {setSensorLowspeed(p);}
    }
       
    public void SetSensorLight(int p)
    {	
    	if (dataValida)
        {setSensorLight(p);} 
    } 
    
    public void SetSensorSound(int p)
    {
    	if (dataValida)
        {setSensorSound(p);}
    }

    public int Sensor(int p)
    {
    	if (dataValida)
    	 {return sensor(p);}
    	 return -1; 
    }
      
    public int SensorUS(int p)
   	{
    	if (dataValida)
    	 {return sensorUS(p);}
    	 return -1; 
   	}
}
