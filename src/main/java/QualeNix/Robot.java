package QualeNix;

import java.util.Calendar;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/***************************************************************************************
 * 
 * CLASSE PERMITE A UTILIZAÇÃO COM O ROBOT LEGO USANDO INTERPRETADOR FSO
 *
 * Os métodos desta classe começam por letra minúscula e chamam os comandos
 * do interpretador, que têm um I no fim do nome (por exemplo "OpenNXTI").
 * 
 * QualeNix foi desenhada para a utilização com um kit Lego NXT
 * via BlueTooth e o interpretador Remoto c/ Comandos do tipo FS0
 * 
 ***************************************************************************************/


public class Robot extends InterpretadorFSO {

    /**
     * Together with mes, this sets the validity window checked in dataInvalida; once the year
     * changes, every public command in QualeNix_2 does nothing.
     */
    private final int ano = 2014;
    private final int mes = 12;
    
    protected boolean dataValida;
    
    //MOTORES DO ROBOT (4 = saída C, 2 = saída B)
    private static final int MotorEsquerdo = 4;
    private static final int MotorDireito = 2;
    //PARAMETROS DO ROBOT EM CENTIMETROS
    //RAIO DA RODA
    private final double raioRoda = 2.8;
    //DISTANCIA ENTRE AS RODAS
    private final double distanciaEntreRodas = 9.5;
    //DISTANCIA DO CENTRO ENTRE AS RODAS
    private final double centroEntreRodas = distanciaEntreRodas / 2;
    //VALORES QUE PODEM SER AJUSTADOS COM MÉTODOS DISPONÍVEIS
    //Offset Motor Esquerdo
    private int offsetMotorEsquerdo = 0;
    //Offset Motor Direito
    private int offsetMotorDireito = 0;
    
    //CONSTRUTOR
 	protected Robot()
 	{
 		// noPrazo must run first because it sets dataValida, which every public wrapper checks
 		// before acting.
 		if (noPrazo())
 			showAutor();
 	}
 	
    //VERIFICA SE A DATA ESTÁ VÁLIDA
 	/**
 	 * Verifica se a data do sistema está fora do prazo de validade.
 	 * @return true se o ano não for o da versão ou o mês for posterior ao limite
 	 */
 	protected boolean dataInvalida()
 	{
	    Calendar c = Calendar.getInstance();
	    // Calendar.MONTH is zero-based, from 0 to 11, so comparing it with mes = 12 is always
	    // true; only the year decides the result.
	    return !((c.get(Calendar.YEAR)==ano) && (c.get(Calendar.MONTH)<=mes));
 	}
 	   
 	protected boolean noPrazo()
 	{
 	    // This is the only place dataValida is assigned; until it runs, the field is false.
 	    dataValida = !(dataInvalida());
 	    
 	    // Interface Windows
 	    if (!dataValida)
 	    {
 	       final String assinatura[] = { 	"Versão Fora do Prazo de Validade","Contactar Professor Rui Marques","rmarques@escola.example",
 	    		   						"Instituto Superior Exemplo","Departamento de Engenharia Exemplo","Rua Exemplo 10, Cidade"};
 	       JFrame fAutor = new JFrame();
 	           fAutor.setTitle("Classe QualeNix Versão "+ano+" © Rui Marques");
           JPanel pAutor = new JPanel();
           fAutor.add("Center", pAutor);
           JTextArea textAutor = new JTextArea("");
               textAutor.setColumns(40);
               textAutor.setLineWrap(true);
               textAutor.setRows(assinatura.length);
               textAutor.setWrapStyleWord(true);
               textAutor.setAlignmentX(JLabel.CENTER_ALIGNMENT);
               textAutor.setEditable(false);
           for(int i=0;i<assinatura.length;i++) textAutor.append(assinatura[i]+"\n");
           pAutor.add(textAutor);
           fAutor.pack();
           fAutor.setVisible(true);
           fAutor.toFront();
           return false;
 	    }
 	    else return true;
 	}
 	
    protected void showAutor()
    {
           final String assinatura[] = { "Comandos Remotos via Bluetooth para o Robot Lego Mindstorms ", "Professor Rui Marques","rmarques@escola.example",
                                          "Instituto Superior Exemplo","Departamento de Engenharia Exemplo","Rua Exemplo 10, Cidade"};
           JFrame fAutor = new JFrame();
           fAutor.setTitle("Classe QualeNix Versão "+ano+" © Rui Marques");
           JPanel pAutor = new JPanel();
           fAutor.add("Center", pAutor);
           JTextArea textAutor = new JTextArea("");
               textAutor.setColumns(40);
               textAutor.setLineWrap(true);
               textAutor.setRows(assinatura.length);
               textAutor.setWrapStyleWord(true);
               textAutor.setAlignmentX(JLabel.CENTER_ALIGNMENT);
               textAutor.setEditable(false);
           for(int i=0;i<assinatura.length;i++) textAutor.append(assinatura[i]+"\n");
           pAutor.add(textAutor);
           fAutor.pack();
           fAutor.setVisible(true);
           fAutor.toFront();
    }
    
    
    //FUNCOES INTERNAS
    protected void parar(boolean b)
    {
    	// Both motors get speed 0 and limit 0; the flag b is passed straight through to Go.
    	Go(MotorEsquerdo,0,MotorDireito,0,0,b);
    }

   protected void reta(int distancia)
   {
		int v = 60;
		//Graus
		int graus = (int)(Math.toDegrees(distancia / raioRoda) + 0.5);
		//Velocidades Aceleração 
		if (Math.abs(graus)<2*360) v=50;
		if (Math.abs(graus)< 360)  v=30;
		// For negative distances both speeds are negated while graus stays negative.
		if (graus>=0)
			Go(MotorEsquerdo,v+offsetMotorEsquerdo,MotorDireito,v + offsetMotorDireito,graus,false);
		else
			Go(MotorEsquerdo,-(v+offsetMotorEsquerdo),MotorDireito,-(v + offsetMotorDireito),graus,false);
   }
   
   //Rodar Esquerda
    protected void RodarEsquerda(int angulo,int velocidade)
    {
        //ROTAÇÃO DO ROBOT EM TORNO DO EIXO QUE PASSA PELO CENTRO DA DISTANCIA ENTRE RODAS
        double robotDistance = Math.toRadians(angulo) * centroEntreRodas;
        //ROTAÇÃO DA RODA EM GRAUS
        int robotDegrees = (int)Math.toDegrees(robotDistance/raioRoda);
        Go(MotorEsquerdo,-velocidade,MotorDireito,velocidade,robotDegrees,false);
    }
       
    //Curvar Esquerda
    protected void curvarEsquerda(int raioInt,int anguloInt)
    {
        double raio = raioInt;
    	//Rodar para a Esquerda em torno do eixo da distância entre rodas
        if (raio<centroEntreRodas)
        	RodarEsquerda(anguloInt,25);
        else
        {
            //Velocidade Constante Simetrica sem freio
            //entre 0 e 100
            if ((raio>=centroEntreRodas) && (raio<distanciaEntreRodas)) raio=centroEntreRodas;
            int velocidadeConstante = 50;
            CurvarEsquerdaSemRestricoes(raio,anguloInt,velocidadeConstante);
        }//End else RodarEsquerda
    }
       
    protected void CurvarEsquerdaSemRestricoes(double raio,int angulo,int velocidadeConstante)
    {
        //Velocidade minima ao centro da estrada (raio diferente do inicial + 1/2 de raio inicial)
        //Velocidade máxima ao centro da estrada (raio diferente do inicial - 1/2 de raio inicial)
        double vMin ,vMax ;
        // When raio equals half the axle, the divisor raio − centroEntreRodas is zero, so fixed
        // speeds are used instead.
        if (raio == centroEntreRodas) //evitar a divisão por zero
        {
            vMin = 0;
            vMax = 35;
        }
        else 
        {
            // The speeds keep an average equal to velocidadeConstante. For example, with raio 20
            // and speed 50: factor = 24.75/15.25 = 1.623, vMin = 38.1 and vMax = 61.9.
            double factor =(raio + centroEntreRodas) / (raio - centroEntreRodas);        
            vMin = 2/(1 + factor) * velocidadeConstante;
            vMax  =2 * velocidadeConstante - vMin;
        }
        //Ajusta os offsets
        int vEsquerda = (int)(vMin + offsetMotorEsquerdo + 0.5);
        int vDireita = (int)(vMax + offsetMotorDireito + 0.5);

        //Distancia em centimetros á borda da estrada
        double robotDistancia = Math.toRadians(angulo) * raio;
        //Distancia em graus (Respeitando o Raio Médio)
        int robotGraus = (int) Math.toDegrees(robotDistancia / raioRoda);
    	Go(MotorEsquerdo,vEsquerda,MotorDireito,vDireita,robotGraus,false);
    }
    
    //Rodar Direita
    protected void RodarDireita(int angulo,int velocidade)
    {
        //Rotação do Centro / distância entre rodas * centroEntreRodas
        //gera um simetria no diametro
        double robotDistancia = Math.toRadians(angulo) * centroEntreRodas;
        //Distancia em graus (Respeitando o Raio)
        int robotGraus = (int)Math.toDegrees(robotDistancia / raioRoda);
        Go(MotorEsquerdo,velocidade,MotorDireito,-velocidade,robotGraus,false);
    }
    
    //Curvar Direita
    protected void curvarDireita(int raioInt,int angulo)
    {
        double raio = raioInt;
        if (raio < centroEntreRodas)
            RodarDireita(angulo,25);
        else
        {
            //Velocidade Constante Simetrica sem freio
            //entre 0 e 100
            if ((raio>=centroEntreRodas) && (raio<distanciaEntreRodas)) raio=centroEntreRodas;
            int velocidadeConstante = 50;
            CurvarDireitaSemRestricoes(raio,angulo,velocidadeConstante);
        }
    }
    
    //Curvar Direita sem Restrições
    private void CurvarDireitaSemRestricoes(double raio,int angulo,int velocidadeConstante)
    {
        //Velocidade minima ao centro da estrada (raio diferente do inicial + 1/2 de raio inicial)
        //Velocidade máxima ao centro da estrada (raio diferente do inicial - 1/2 de raio inicial)
        double vMin,vMax;
        // This branch uses vMax = velocidadeConstante (50), while the left-turn routine uses a
        // fixed 35.
        if (raio == centroEntreRodas) //evitar a divisão por zero
        {
            vMin = 0;
            vMax = velocidadeConstante;
        }
        else
        {
            double factor = (raio + centroEntreRodas) / (raio - centroEntreRodas);
            vMin = 2.0 / (1 + factor) * velocidadeConstante;
            vMax = 2.0 * velocidadeConstante - vMin;
        }

        //Ajusta os offsets
        int vDireita = (int)(vMin + offsetMotorDireito  + 0.5);
        int vEsquerda = (int)(vMax + offsetMotorEsquerdo + 0.5);
        
        //Distancia em centimetros á borda da estrada
        double robotDistancia = Math.toRadians(angulo) * raio;
        //Distancia em graus (Respeitando o Raio Médio)
        int robotGraus = (int) Math.toDegrees(robotDistancia / raioRoda);
    	Go(MotorEsquerdo,vEsquerda,MotorDireito,vDireita,robotGraus,false);
    }
    
    /**
     * Offsets are not range-checked, and they are added to every later command's speed.
     */
    protected void ajustarVMD(int i)
    {
    	offsetMotorDireito = i; 
    }

    protected void ajustarVME(int i)
    {
    	offsetMotorEsquerdo = i; 
    }
    
    //METODOS QUE ACEDEM AOS COMANDOS DO INTERPRETADOR FSO
    protected boolean openNXT(String s)
    {
    	return OpenNXTI(s);
    }
    
    protected void closeNXT()
    {
        CloseNXTI();
    }
    
    protected void setSensorTouch(int p)
    {
    	 SetSensorTouchI(p);
    }
    
    protected void setSensorLowspeed(int p)
    {
    	 SetSensorLowspeedI(p);
    }
       
    protected void setSensorLight(int p)
    {
         SetSensorLightI(p);
    }   

    protected void setSensorSound(int p)
    {
    	 SetSensorSoundI(p);
    }

   
    protected int sensor(int p)
    {
    	return SensorI(p);
    }
   
    protected int sensorUS(int p)
    {
    	return SensorUSI(p);
    }

    protected void onFwd(int p1,int v1,int p2,int v2)
    {
        OnFwdI(p1,v1,p2,v2);
    }

}
